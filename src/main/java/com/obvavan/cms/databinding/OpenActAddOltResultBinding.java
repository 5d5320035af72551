/*
 * Binds the six required children of the open_act_add_olt_result layout, two Buttons among them,
 * to final fields on a ConstraintLayout root. Both inflate overloads produce the tree and hand it
 * to bind. bind searches the IDs in declaration order and throws on the first absent one. A
 * successfully built instance therefore guarantees that every field is non-null, and getRoot
 * returns the exact view given to bind.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActAddOltResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLeft;

  /**
   * A second Button beside btLeft. Both are looked up by their own IDs, so each needs a distinct
   * entry in the layout.
   */
  @NonNull
  public final Button btRight;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private OpenActAddOltResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLeft,
      @NonNull Button btRight, @NonNull AppCompatImageView ivResult, @NonNull View line,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivResult = ivResult;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActAddOltResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActAddOltResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root instead of parent. The optional
    // attach happens afterwards, and a null parent leaves the root without LayoutParams.
    View root = inflater.inflate(R.layout.open_act_add_olt_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActAddOltResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_left;
      Button btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      // Reached only after bt_left was found. If bt_right is absent, id stays R.id.bt_right and
      // the remaining four lookups are skipped.
      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type fails with
      // ClassCastException only after all six children are found.
      return new OpenActAddOltResultBinding((ConstraintLayout) rootView, btLeft, btRight, ivResult,
          line, tvContent, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for example an entry of
    // tv_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
