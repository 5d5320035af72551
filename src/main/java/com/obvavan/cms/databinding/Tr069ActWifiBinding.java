/*
 * Binds the tr069_act_wifi layout to typed fields: a save button, a content LinearLayout, a
 * RecyclerView and a title area bound through AllTitleHeadBinding. inflate builds the tree and
 * passes its root to bind. bind resolves the children in a fixed order and returns a complete
 * instance, or throws naming the first child it cannot find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069ActWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPreserve;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding built from the title view, not the view itself.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  private Tr069ActWifiBinding(@NonNull LinearLayout rootView, @NonNull Button btPreserve,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.btPreserve = btPreserve;
    this.llContent = llContent;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters at inflation. It must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.tr069_act_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // With both bt_preserve and rv_list absent, the message names bt_preserve.
      id = R.id.bt_preserve;
      Button btPreserve = ViewBindings.findChildViewById(rootView, id);
      if (btPreserve == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only once the title view is known to be non-null.
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      return new Tr069ActWifiBinding((LinearLayout) rootView, btPreserve, llContent, rvList,
          binding_title);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
