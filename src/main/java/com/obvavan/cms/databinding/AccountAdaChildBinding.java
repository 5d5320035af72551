/*
 * Wraps the account_ada_child layout and exposes its views as typed fields: the root
 * ConstraintLayout, which also serves as clItem, a text view and the view with id v_line. inflate
 * creates the view tree and passes it to bind, and bind can also be called on an existing root.
 * Either way, all references are resolved once and never change.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AccountAdaChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatTextView tvChild;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after both lookups succeeded, so no field is ever null; rootView and
   * clItem receive the same object.
   */
  private AccountAdaChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvChild, @NonNull View vLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvChild = tvChild;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAdaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAdaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the new root rather than parent; attaching is
    // then done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.account_ada_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAdaChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // clItem is the root itself, taken by a cast rather than a lookup; because this cast comes
      // before any search, a root that is not a ConstraintLayout throws ClassCastException before
      // any missing-view check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_child;
      AppCompatTextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new AccountAdaChildBinding((ConstraintLayout) rootView, clItem, tvChild, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
