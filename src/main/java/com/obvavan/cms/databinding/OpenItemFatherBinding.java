/*
 * Gives typed access to the open_item_father layout: two image views and a text view inside a
 * LinearLayout root. Both inflate overloads end in bind, which looks up iv_father_arrow, iv_select
 * and tv_father_name in that order and constructs the binding only after all three are found. A
 * missing child ends bind with a NullPointerException that names its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenItemFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFatherArrow;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvFatherName;

  private OpenItemFatherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFatherArrow, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvFatherName) {
    this.rootView = rootView;
    this.ivFatherArrow = ivFatherArrow;
    this.ivSelect = ivSelect;
    this.tvFatherName = tvFatherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenItemFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenItemFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_item_father, parent, false);
    // Passing attachToParent as true requires a non-null parent; the root is added after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenItemFatherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_father_arrow;
      AppCompatImageView ivFatherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherArrow == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_father_name;
      AppCompatTextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; another type throws
      // ClassCastException even when all children are present.
      return new OpenItemFatherBinding((LinearLayout) rootView, ivFatherArrow, ivSelect,
          tvFatherName);
    }
    // getResourceName gives the package:id/name form, for example one ending in id/tv_father_name
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
