/*
 * Wraps the all_act_search layout: an edit field of type MyEditText, several image views, a list,
 * nested layouts and two text views under a LinearLayout root. Every field is filled by bind,
 * which checks fourteen ids one after another and throws on the first one that is absent. The two
 * inflate overloads differ only in whether a parent is supplied. Both create the view tree and
 * hand its root to bind, so the holder's views all come from the tree under that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

/**
 * Final and built only through bind, so the fourteen public fields are set once and never
 * reassigned.
 */
public final class AllActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as MyEditText, so the layout element with id et_search must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivFiltrate;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView tvReturn;

  /**
   * Takes fourteen child views plus the root; the parameter order matches the order of lookups in
   * bind.
   */
  private AllActSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull MyEditText etSearch,
      @NonNull FrameLayout flList, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivFiltrate, @NonNull AppCompatImageView ivScan,
      @NonNull LinearLayout linear, @NonNull RecyclerView rvRecord, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView tvReturn) {
    // Stores references only; the views remain part of the inflated tree.
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.etSearch = etSearch;
    this.flList = flList;
    this.imageBg = imageBg;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.ivFiltrate = ivFiltrate;
    this.ivScan = ivScan;
    this.linear = linear;
    this.rvRecord = rvRecord;
    this.text1 = text1;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes get no parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. With attach false, the result is the layout
    // root, which the next step attaches by hand when asked.
    View root = inflater.inflate(R.layout.all_act_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllActSearchBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      // Checks begin with cl_layout. Any null result jumps past the return to the throw after the
      // block and skips the remaining lookups.
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // tv_return is the last check, so reaching the return means all fourteen lookups gave
      // non-null views.
      id = R.id.tv_return;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind got a view of another
      // type, even when all ids were found.
      return new AllActSearchBinding((LinearLayout) rootView, clLayout, etSearch, flList, imageBg,
          imageView3, ivBack, ivDelete, ivEmpty, ivFiltrate, ivScan, linear, rvRecord, text1,
          tvReturn);
    }
    // Runs only after a break. id holds whatever was assigned last, which is the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
