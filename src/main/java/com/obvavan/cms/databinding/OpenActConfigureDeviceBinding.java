/*
 * Exposes four required children of the open_act_configure_device layout, a FrameLayout, an image
 * view and two text views, as typed final fields on a LinearLayout root. inflate creates the tree
 * and always ends in bind. bind searches flH5, iv_return, tv_copy and tv_ok in that order and
 * throws on the first that is absent. Every field is set once in the private constructor and never
 * changes afterwards.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActConfigureDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child, so any views the caller places in it keep FrameLayout's stacking layout.
   */
  @NonNull
  public final FrameLayout flH5;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvOk;

  private OpenActConfigureDeviceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flH5,
      @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.flH5 = flH5;
    this.ivReturn = ivReturn;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActConfigureDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent and no parent-made LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActConfigureDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value handed to bind is this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.open_act_configure_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActConfigureDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.flH5;
      FrameLayout flH5 = ViewBindings.findChildViewById(rootView, id);
      if (flH5 == null) {
        break missingId;
      }

      id = R.id.iv_return;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four children are found, so a wrong root
      // type shows up as ClassCastException at this point.
      return new OpenActConfigureDeviceBinding((LinearLayout) rootView, flH5, ivReturn, tvCopy,
          tvOk);
    }
    // id holds whichever lookup failed last; for example, a missing tv_ok yields a message naming
    // that entry after the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
