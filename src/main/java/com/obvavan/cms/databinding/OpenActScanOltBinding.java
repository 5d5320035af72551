/*
 * Wraps the open_act_scan_olt layout, whose root is a ConstraintLayout, around references to a
 * FrameLayout, an image view and a text view. The inflate overloads build the views and hand the
 * root to bind. bind checks fl_zxing, imageView and tvFlashlight in that order and constructs the
 * binding only when all three exist. Otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActScanOltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flZxing;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvFlashlight;

  private OpenActScanOltBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flZxing, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView tvFlashlight) {
    this.rootView = rootView;
    this.flZxing = flZxing;
    this.imageView = imageView;
    this.tvFlashlight = tvFlashlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActScanOltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result stands alone until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActScanOltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_act_scan_olt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActScanOltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_zxing;
      FrameLayout flZxing = ViewBindings.findChildViewById(rootView, id);
      if (flZxing == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvFlashlight;
      AppCompatTextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a different root type throws ClassCastException
      // here even after all children were found.
      return new OpenActScanOltBinding((ConstraintLayout) rootView, flZxing, imageView,
          tvFlashlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
