/*
 * Gives typed access to the nine required children of the open_act_add_olt layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and always ends in
 * bind. bind searches for each child ID in a fixed order and stops at the first one that is
 * absent. All fields are final and set once in the private constructor, so an instance exists only
 * when every child was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActAddOltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivDot3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView olt;

  @NonNull
  public final AppCompatImageView phone;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private OpenActAddOltBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView ivDot2,
      @NonNull AppCompatImageView ivDot3, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView olt, @NonNull AppCompatImageView phone,
      @NonNull RecyclerView rvSchedule, @NonNull AppCompatTextView text1, @NonNull View vLine) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.linearLayout3 = linearLayout3;
    this.olt = olt;
    this.phone = phone;
    this.rvSchedule = rvSchedule;
    this.text1 = text1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActAddOltBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActAddOltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned value is the inflated root and not the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.open_act_add_olt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActAddOltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every break jumps past the return to the throw below, so reaching the throw always means one
    // lookup returned null, and id names that lookup.
    missingId: {
      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot3;
      AppCompatImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      // Example: if dot1, iv_dot2 and iv_dot3 are found but linearLayout3 is not, the break leaves
      // id as R.id.linearLayout3. The later children, olt through vLine, are then never searched.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.olt;
      AppCompatImageView olt = ViewBindings.findChildViewById(rootView, id);
      if (olt == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all nine lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException.
      return new OpenActAddOltBinding((ConstraintLayout) rootView, dot1, ivDot2, ivDot3,
          linearLayout3, olt, phone, rvSchedule, text1, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing child must catch NullPointerException, since this is
    // the only exception type bind raises for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
