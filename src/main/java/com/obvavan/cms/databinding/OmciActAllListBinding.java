/*
 * Binds the omci_act_all_list layout into a holder with its LinearLayout root, a RecyclerView, and
 * a nested AllTitleHeadBinding for the included title section. bind finds the list, then the title
 * view, then binds the title through AllTitleHeadBinding.bind. The outer holder is built only
 * after the inner bind succeeds.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.cms.R;

public final class OmciActAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AllTitleHeadBinding title;

  private OmciActAllListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciActAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out in full because the imported R belongs to another package.
    View root = inflater.inflate(com.obvavan.cms.R.layout.omci_act_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActAllListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      id = com.obvavan.cms.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This id comes from the imported R, not from the app's R used for the layout and the list.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs its own checks. If a child of the title is missing, that call throws
      // and this method never reaches the constructor.
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      return new OmciActAllListBinding((LinearLayout) rootView, rvList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
