/*
 * Holds the all_ada_schedule layout: a BilayerLayout, an image view, a plain View named line and a
 * text view, under a ConstraintLayout root. bind looks them up in that order. It either builds the
 * holder from all four or throws NullPointerException naming the first one it could not find.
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
import com.obvavan.cms.app.widget.BilayerLayout;

public final class AllAdaScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's own BilayerLayout type, so the element with id bl_type must be that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final BilayerLayout blType;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvName;

  private AllAdaScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull BilayerLayout blType,
      @NonNull AppCompatImageView ivResult, @NonNull View line, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.blType = blType;
    this.ivResult = ivResult;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAdaScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAdaScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ConstraintLayout root is returned. The optional addView follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_ada_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAdaScheduleBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      id = R.id.bl_type;
      BilayerLayout blType = ViewBindings.findChildViewById(rootView, id);
      if (blType == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for instance when bind
      // receives a view from another layout.
      return new AllAdaScheduleBinding((ConstraintLayout) rootView, blType, ivResult, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
