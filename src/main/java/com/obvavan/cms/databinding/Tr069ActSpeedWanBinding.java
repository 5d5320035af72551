/*
 * Wraps the inflated tr069_act_speed_wan layout, whose root must be a LinearLayout, and holds
 * typed references to its button, chart, dashboard and text children so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind resolves every required child by ID in a fixed
 * order. It then either builds the binding through the private constructor or throws when any
 * child is absent. The references are final, so one binding describes exactly one inflated tree,
 * and inflating again yields a separate binding.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChartView;
import com.obvavan.cms.app.widget.dashboard.DashboardView;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null whenever a binding exists.
 */
public final class Tr069ActSpeedWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRate;

  @NonNull
  public final ChartView chartView1;

  @NonNull
  public final ChartView chartView2;

  @NonNull
  public final DashboardView dashboard;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSent;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so bind is the only
   * place where the presence of each view is enforced.
   */
  private Tr069ActSpeedWanBinding(@NonNull LinearLayout rootView, @NonNull Button btRate,
      @NonNull ChartView chartView1, @NonNull ChartView chartView2, @NonNull DashboardView dashboard,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvContent, @NonNull TextView tvLossRate, @NonNull TextView tvRate,
      @NonNull TextView tvReceived, @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.btRate = btRate;
    this.chartView1 = chartView1;
    this.chartView2 = chartView2;
    this.dashboard = dashboard;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvContent = tvContent;
    this.tvLossRate = tvLossRate;
    this.tvRate = tvRate;
    this.tvReceived = tvReceived;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActSpeedWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActSpeedWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call and handled below, so the inflater returns the
    // layout root rather than the parent; the parent is still passed so the root's layout
    // parameters are built from it.
    View root = inflater.inflate(R.layout.tr069_act_speed_wan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActSpeedWanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing the exception names the
      // earliest one; for example, with both chart_view1 and dashboard absent, the message names
      // chart_view1.
      id = R.id.bt_rate;
      Button btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.chart_view1;
      ChartView chartView1 = ViewBindings.findChildViewById(rootView, id);
      if (chartView1 == null) {
        break missingId;
      }

      id = R.id.chart_view2;
      ChartView chartView2 = ViewBindings.findChildViewById(rootView, id);
      if (chartView2 == null) {
        break missingId;
      }

      id = R.id.dashboard;
      DashboardView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLossRate;
      TextView tvLossRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      // The cast requires the top view itself to be a LinearLayout; a tree of another root type
      // that still contains all twelve IDs fails here with a ClassCastException.
      return new Tr069ActSpeedWanBinding((LinearLayout) rootView, btRate, chartView1, chartView2,
          dashboard, text1, text2, text3, tvContent, tvLossRate, tvRate, tvReceived, tvSent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // because this line is reached only through a break, id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
