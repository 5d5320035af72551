/*
 * Binds the tr069_act_voip layout: a LinearLayout root holding a button, a content LinearLayout, a
 * RecyclerView and a title area. inflate creates the tree and hands the root to bind. bind finds
 * each child by id, wraps the title view in its own AllTitleHeadBinding, and returns a populated
 * instance or throws, naming the first missing id.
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

public final class Tr069ActVoipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAllocation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvVoip;

  /**
   * Held as a nested binding rather than a raw View, so the title's own children are reached
   * through this object.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  private Tr069ActVoipBinding(@NonNull LinearLayout rootView, @NonNull Button btAllocation,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvVoip,
      @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.btAllocation = btAllocation;
    this.llContent = llContent;
    this.rvVoip = rvVoip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tr069_act_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActVoipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_allocation;
      Button btAllocation = ViewBindings.findChildViewById(rootView, id);
      if (btAllocation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_voip;
      RecyclerView rvVoip = ViewBindings.findChildViewById(rootView, id);
      if (rvVoip == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a real view.
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      return new Tr069ActVoipBinding((LinearLayout) rootView, btAllocation, llContent, rvVoip,
          binding_title);
    }
    // Example: with bt_allocation and ll_content present but rv_voip absent, id still holds
    // R.id.rv_voip, and the message names a resource ending in :id/rv_voip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
