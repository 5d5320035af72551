/*
 * Binds the olt_ada_list layout, whose ConstraintLayout root holds three image views, two
 * LinearLayout containers and four text views. inflate produces the tree and defers to bind. bind
 * resolves the nine children in declaration order and only then calls the private constructor.
 * Each lookup is typed by its local variable, so a child whose class cannot be cast to the field
 * type fails with ClassCastException rather than the missing-id error.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OltAdaListBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not a LinearLayout, so getRoot and the cast in bind both
   * use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCornerMarkers;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvSn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes children that bind has already verified as non-null; the constructor does no checking of
   * its own.
   */
  private OltAdaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCornerMarkers, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivLayer1, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMac, @NonNull AppCompatTextView tvSn,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCornerMarkers = ivCornerMarkers;
    this.ivDevice = ivDevice;
    this.ivLayer1 = ivLayer1;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvLocation = tvLocation;
    this.tvMac = tvMac;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltAdaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltAdaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params for the root; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.olt_ada_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltAdaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup, so id always names the most recent lookup.
      id = R.id.ivCornerMarkers;
      AppCompatImageView ivCornerMarkers = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerMarkers == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivLayer1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Worked case: if tvLocation is absent, the five earlier lookups succeed and id is
      // R.id.tvLocation when the block is left. tvMac, tvSn and tvTitle are then never searched
      // for.
      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMac;
      AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvSn;
      AppCompatTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be one. A root of any other type
      // fails here.
      return new OltAdaListBinding((ConstraintLayout) rootView, ivCornerMarkers, ivDevice, ivLayer1,
          llDelete, llEdit, tvLocation, tvMac, tvSn, tvTitle);
    }
    // In the tvLocation case, the message reads Missing required view with ID: followed by a name
    // of the form package:id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
