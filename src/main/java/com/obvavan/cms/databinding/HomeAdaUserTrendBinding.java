/*
 * Wraps the home_ada_user_trend layout, whose root is a LinearLayout holding two required image
 * views, iv_loss and iv_new. Callers either inflate the layout here or hand an already inflated
 * root to bind, which looks up both children once and keeps them in final fields, so later code
 * reaches them without searching the view tree again.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

/**
 * 用户趋势
 */
public final class HomeAdaUserTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoss;

  @NonNull
  public final AppCompatImageView ivNew;

  private HomeAdaUserTrendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLoss,
      @NonNull AppCompatImageView ivNew) {
    this.rootView = rootView;
    this.ivLoss = ivLoss;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaUserTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while the parent still supplies
    // its layout parameters; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_ada_user_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaUserTrendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out reports exactly the first missing
    // view: with iv_loss present and iv_new absent, the message ends in id/iv_new.
    missingId: {
      id = R.id.iv_loss;
      AppCompatImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      return new HomeAdaUserTrendBinding((LinearLayout) rootView, ivLoss, ivNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
