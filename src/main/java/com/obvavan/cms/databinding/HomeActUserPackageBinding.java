/*
 * Binds the fifteen required children of the home_act_user_package layout to typed final fields.
 * Either inflate overload inflates that layout and passes its root to bind. bind looks up each
 * child by id in declaration order and builds an instance only when all are found. The first
 * missing id ends binding with a NullPointerException carrying its resource name, and a root that
 * is not a LinearLayout fails at the final cast.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DashedLineView;

public final class HomeActUserPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot; obtained by casting the view handed to bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLineView dashed1;

  @NonNull
  public final DashedLineView dashed2;

  @NonNull
  public final DashedLineView dashed3;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvData;

  /**
   * text1, text2 and text3 are found under the ids text1, text2 and text3 from this app's R class,
   * and all three are required.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvExpiry;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedian;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private; arguments arrive from bind already checked non-null, and they are stored as final
   * references that never change afterwards.
   */
  private HomeActUserPackageBinding(@NonNull LinearLayout rootView, @NonNull DashedLineView dashed1,
      @NonNull DashedLineView dashed2, @NonNull DashedLineView dashed3,
      @NonNull RecyclerView rvChart, @NonNull RecyclerView rvData, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvExpired,
      @NonNull AppCompatTextView tvExpiry, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMedian, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.dashed1 = dashed1;
    this.dashed2 = dashed2;
    this.dashed3 = dashed3;
    this.rvChart = rvChart;
    this.rvData = rvData;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvDate = tvDate;
    this.tvExpired = tvExpired;
    this.tvExpiry = tvExpiry;
    this.tvMax = tvMax;
    this.tvMedian = tvMedian;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static HomeActUserPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields parent-derived layout params while still
    // returning the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.home_act_user_package, parent, false);
    // attachToParent true presumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so after a break it still names the view that was not found.
   */
  @NonNull
  public static HomeActUserPackageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The dashed views are checked first; a missing dashed2 stops the search before any
      // RecyclerView or text view is looked up.
      id = R.id.dashed1;
      DashedLineView dashed1 = ViewBindings.findChildViewById(rootView, id);
      if (dashed1 == null) {
        break missingId;
      }

      id = R.id.dashed2;
      DashedLineView dashed2 = ViewBindings.findChildViewById(rootView, id);
      if (dashed2 == null) {
        break missingId;
      }

      id = R.id.dashed3;
      DashedLineView dashed3 = ViewBindings.findChildViewById(rootView, id);
      if (dashed3 == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The three plain text ids come before tv_date, so with text2 and tv_date both missing, the
      // error names text2.
      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      AppCompatTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      AppCompatTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_median;
      AppCompatTextView tvMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvMedian == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // tv_week is the last lookup; getting past it means all fifteen children exist.
      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new HomeActUserPackageBinding((LinearLayout) rootView, dashed1, dashed2, dashed3,
          rvChart, rvData, text1, text2, text3, tvDate, tvExpired, tvExpiry, tvMax, tvMedian,
          tvMonth, tvWeek);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in id/tv_week
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
