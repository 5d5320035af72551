/*
 * Binds the eleven required children of the home_act_device_new_trend layout to typed final
 * fields. Either inflate overload inflates that layout and passes the root to bind. bind resolves
 * each child by id in declaration order and builds an instance only when every lookup succeeds.
 * The first id not found ends binding with a NullPointerException naming it, and the root must be
 * a LinearLayout for the final cast to succeed.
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

public final class HomeActDeviceNewTrendBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it comes from casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLineView dashed1;

  @NonNull
  public final DashedLineView dashed2;

  @NonNull
  public final DashedLineView dashed3;

  /**
   * rvChart and rvData are two distinct RecyclerViews under rv_chart and rv_data; the layout needs
   * both ids.
   */
  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeploy;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedian;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private HomeActDeviceNewTrendBinding(@NonNull LinearLayout rootView,
      @NonNull DashedLineView dashed1, @NonNull DashedLineView dashed2,
      @NonNull DashedLineView dashed3, @NonNull RecyclerView rvChart, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDeploy,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMedian,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.dashed1 = dashed1;
    this.dashed2 = dashed2;
    this.dashed3 = dashed3;
    this.rvChart = rvChart;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvDeploy = tvDeploy;
    this.tvMax = tvMax;
    this.tvMedian = tvMedian;
    this.tvMonth = tvMonth;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static HomeActDeviceNewTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActDeviceNewTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.home_act_device_new_trend, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error path with id still set to
   * the failing resource.
   */
  @NonNull
  public static HomeActDeviceNewTrendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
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

      // The chart list is checked before the data list; if both are missing, the error names
      // rv_chart only.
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

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deploy;
      AppCompatTextView tvDeploy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploy == null) {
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

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Every lookup succeeded; a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new HomeActDeviceNewTrendBinding((LinearLayout) rootView, dashed1, dashed2, dashed3,
          rvChart, rvData, tvDate, tvDeploy, tvMax, tvMedian, tvMonth, tvOnline);
    }
    // Converts the failing id into its resource name, for example one ending in id/tv_online when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
