/*
 * Binds pop_list, whose LinearLayout root holds a RecyclerView, and exposes the root twice:
 * through getRoot and through the public field linear. inflate produces the tree, and bind
 * resolves the RecyclerView by ID, throwing if it is absent.
 */
package com.david.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.david.common.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView rvPopRightTop;

  private PopListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull RecyclerView rvPopRightTop) {
    this.rootView = rootView;
    this.linear = linear;
    this.rvPopRightTop = rvPopRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent for layout params but attaches nothing; addView below does
    // that only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Only one lookup can fail here, so when the block is left this always holds rv_pop_right_top.
    int id;
    missingId: {
      // The root layout itself is the "linear" view.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.rv_pop_right_top;
      RecyclerView rvPopRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPopRightTop == null) {
        break missingId;
      }

      // rootView and linear refer to the same object, so changes made through either field affect
      // one view.
      return new PopListBinding((LinearLayout) rootView, linear, rvPopRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
