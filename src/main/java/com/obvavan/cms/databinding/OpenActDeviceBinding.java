/*
 * Holds the three required children of the open_act_device layout, one image view and two text
 * views, on a ConstraintLayout root. Both inflate overloads create the tree and return through
 * bind. bind finds iv_finish, tv_olt and tv_onu in turn and throws when one is absent. An instance
 * therefore exists only when all three are present, and getRoot returns the exact view that was
 * bound.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatTextView tvOlt;

  @NonNull
  public final AppCompatTextView tvOnu;

  private OpenActDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFinish,
      @NonNull AppCompatTextView tvOlt, @NonNull AppCompatTextView tvOnu) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvOlt = tvOlt;
    this.tvOnu = tvOnu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root; they are assigned only
    // when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.open_act_device, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_finish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_olt;
      AppCompatTextView tvOlt = ViewBindings.findChildViewById(rootView, id);
      if (tvOlt == null) {
        break missingId;
      }

      id = R.id.tv_onu;
      AppCompatTextView tvOnu = ViewBindings.findChildViewById(rootView, id);
      if (tvOnu == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type fails with ClassCastException at this point.
      return new OpenActDeviceBinding((ConstraintLayout) rootView, ivFinish, tvOlt, tvOnu);
    }
    // Example: if iv_finish and tv_olt are found but tv_onu is not, id is R.id.tv_onu, and the
    // message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
