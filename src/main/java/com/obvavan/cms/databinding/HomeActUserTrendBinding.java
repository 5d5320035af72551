/*
 * Binds the home_act_user_trend layout's root LinearLayout and twelve required child views to
 * typed final fields, so callers can use them without their own findViewById calls. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * directly on a view tree already inflated from that layout. bind looks up each child in a fixed
 * order and builds the object only once all twelve are found. The first absent ID aborts with a
 * NullPointerException that names it. An instance holds nothing but these view references, which
 * never change after construction.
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

public final class HomeActUserTrendBinding implements ViewBinding {
  /**
   * This is the same view that was handed to bind, narrowed to LinearLayout. getRoot returns it so
   * the caller can attach it or set it as content.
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

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLost;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedian;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * The constructor is private, so every instance comes through bind, and bind only calls it after
   * checking that none of the twelve child references is null.
   */
  private HomeActUserTrendBinding(@NonNull LinearLayout rootView, @NonNull DashedLineView dashed1,
      @NonNull DashedLineView dashed2, @NonNull DashedLineView dashed3,
      @NonNull RecyclerView rvChart, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLost,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMedian,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.dashed1 = dashed1;
    this.dashed2 = dashed2;
    this.dashed3 = dashed3;
    this.rvChart = rvChart;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvLost = tvLost;
    this.tvMax = tvMax;
    this.tvMedian = tvMedian;
    this.tvMonth = tvMonth;
    this.tvNew = tvNew;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeActUserTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_act_user_trend, parent, false);
    // Attaching by hand here keeps the returned root correct. A true flag requires a non-null
    // parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActUserTrendBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.dashed1;
      // The result type is inferred from the assignment. If a view of another class carries this
      // ID, the lookup throws a ClassCastException instead of breaking out.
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

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      AppCompatTextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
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

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast assumes the layout's
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new HomeActUserTrendBinding((LinearLayout) rootView, dashed1, dashed2, dashed3,
          rvChart, rvData, tvDate, tvLost, tvMax, tvMedian, tvMonth, tvNew, tvWeek);
    }
    // Example: if rv_data is absent, dashed1 through rv_chart pass and the block breaks with id =
    // R.id.rv_data. getResourceName returns the package:type/entry form, so the message ends with
    // id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
