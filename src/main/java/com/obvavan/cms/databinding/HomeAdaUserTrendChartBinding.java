/*
 * Binds the home_ada_user_trend_chart layout: a LinearLayout root with two image views, iv_orange
 * and iv_purple, and a text view, tv_median. Both inflate paths end in bind, which resolves every
 * child before the private constructor runs, so an instance never holds a null view.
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

/**
 * 用户趋势
 */
public final class HomeAdaUserTrendChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrange;

  @NonNull
  public final AppCompatImageView ivPurple;

  @NonNull
  public final AppCompatTextView tvMedian;

  private HomeAdaUserTrendChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOrange, @NonNull AppCompatImageView ivPurple,
      @NonNull AppCompatTextView tvMedian) {
    this.rootView = rootView;
    this.ivOrange = ivOrange;
    this.ivPurple = ivPurple;
    this.tvMedian = tvMedian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaUserTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaUserTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below, and a null parent
    // with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_ada_user_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaUserTrendChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block; the exception then names that
    // ID, and later IDs are never searched, so only one missing view is reported per failure.
    missingId: {
      id = R.id.iv_orange;
      AppCompatImageView ivOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange == null) {
        break missingId;
      }

      id = R.id.iv_purple;
      AppCompatImageView ivPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivPurple == null) {
        break missingId;
      }

      id = R.id.tv_median;
      AppCompatTextView tvMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvMedian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three child IDs were found.
      return new HomeAdaUserTrendChartBinding((LinearLayout) rootView, ivOrange, ivPurple,
          tvMedian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
