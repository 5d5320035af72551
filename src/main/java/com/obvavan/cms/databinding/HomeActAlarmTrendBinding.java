/*
 * Binds the views of the home_act_alarm_trend layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from that layout and hands its
 * root to bind. bind looks up all twelve required children by id in a fixed order and constructs
 * an instance only when every one is present. A missing child ends binding with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails at the cast.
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
import com.github.mikephil.charting.charts.LineChart;

public final class HomeActAlarmTrendBinding implements ViewBinding {
  /**
   * This is the tree's outermost view and is what getRoot returns; bind casts the inflated root to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dashed1, dashed2 and dashed3 are three separate children, each found under its own id; bind
   * refuses to build an instance if any is absent.
   */
  @NonNull
  public final DashedLineView dashed1;

  @NonNull
  public final DashedLineView dashed2;

  @NonNull
  public final DashedLineView dashed3;

  /**
   * A chart from the MPAndroidChart library, found under lc_trend_chart.
   */
  @NonNull
  public final LineChart lcTrendChart;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedian;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPrincipal;

  @NonNull
  public final AppCompatTextView tvSecondary;

  @NonNull
  public final AppCompatTextView tvSeverity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HomeActAlarmTrendBinding(@NonNull LinearLayout rootView, @NonNull DashedLineView dashed1,
      @NonNull DashedLineView dashed2, @NonNull DashedLineView dashed3,
      @NonNull LineChart lcTrendChart, @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMedian,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvPrincipal,
      @NonNull AppCompatTextView tvSecondary, @NonNull AppCompatTextView tvSeverity) {
    this.rootView = rootView;
    this.dashed1 = dashed1;
    this.dashed2 = dashed2;
    this.dashed3 = dashed3;
    this.lcTrendChart = lcTrendChart;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvMax = tvMax;
    this.tvMedian = tvMedian;
    this.tvMonth = tvMonth;
    this.tvPrincipal = tvPrincipal;
    this.tvSecondary = tvSecondary;
    this.tvSeverity = tvSeverity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attach false: the root is returned detached, and its layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static HomeActAlarmTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActAlarmTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attach stays
    // false so the call returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.home_act_alarm_trend, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; id always holds the id currently being searched, so the
   * failure path after the block can name it.
   */
  @NonNull
  public static HomeActAlarmTrendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups follow field order: if dashed1 exists but dashed2 does not, the error names
      // dashed2 and no later ids are searched.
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

      id = R.id.lc_trend_chart;
      LineChart lcTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (lcTrendChart == null) {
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

      id = R.id.tv_principal;
      AppCompatTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      AppCompatTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_severity;
      AppCompatTextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root of another type throws
      // ClassCastException here.
      return new HomeActAlarmTrendBinding((LinearLayout) rootView, dashed1, dashed2, dashed3,
          lcTrendChart, rvData, tvDate, tvMax, tvMedian, tvMonth, tvPrincipal, tvSecondary,
          tvSeverity);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing severity
    // view yields a name ending in id/tv_severity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
