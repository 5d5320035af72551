/*
 * Binds the home_ada_alarm layout: a root LinearLayout plus fifteen required descendants,
 * including a LineChart, three inner LinearLayouts and paired label and quantity text views. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on a view tree inflated elsewhere from this layout. bind resolves each ID in a fixed
 * sequence and stops at the first one it cannot find, reporting that ID's resource name in a
 * NullPointerException. When all of them resolve, the references go into public final fields, and
 * getRoot exposes the root for the caller to attach or display.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DashedLineView;
import com.github.mikephil.charting.charts.LineChart;

public final class HomeAdaAlarmBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLineView dashed1;

  @NonNull
  public final DashedLineView dashed3;

  /**
   * This field is typed as the chart library's LineChart, so callers can configure it and give it
   * data directly. bind enforces the type at assignment, and a different class under
   * lc_trend_chart throws ClassCastException.
   */
  @NonNull
  public final LineChart lcTrendChart;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final AppCompatTextView tvFini;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvPrincipal;

  @NonNull
  public final AppCompatTextView tvPrincipalQuantity;

  @NonNull
  public final AppCompatTextView tvSecondary;

  @NonNull
  public final AppCompatTextView tvSecondaryQuantity;

  @NonNull
  public final AppCompatTextView tvSeverity;

  @NonNull
  public final AppCompatTextView tvSeverityQuantity;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Only bind calls this constructor, and only after all fifteen children were found, so every
   * field is non-null for the instance's whole life.
   */
  private HomeAdaAlarmBinding(@NonNull LinearLayout rootView, @NonNull DashedLineView dashed1,
      @NonNull DashedLineView dashed3, @NonNull LineChart lcTrendChart,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull AppCompatTextView tvFini, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvPrincipal, @NonNull AppCompatTextView tvPrincipalQuantity,
      @NonNull AppCompatTextView tvSecondary, @NonNull AppCompatTextView tvSecondaryQuantity,
      @NonNull AppCompatTextView tvSeverity, @NonNull AppCompatTextView tvSeverityQuantity,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.dashed1 = dashed1;
    this.dashed3 = dashed3;
    this.lcTrendChart = lcTrendChart;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.tvFini = tvFini;
    this.tvMax = tvMax;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalQuantity = tvPrincipalQuantity;
    this.tvSecondary = tvSecondary;
    this.tvSecondaryQuantity = tvSecondaryQuantity;
    this.tvSeverity = tvSeverity;
    this.tvSeverityQuantity = tvSeverityQuantity;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attaching, so the root comes back detached and
   * without container layout params.
   */
  @NonNull
  public static HomeAdaAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root rather than the
    // parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.home_ada_alarm, parent, false);
    // The caller's flag is applied here instead of through the inflater. Passing true with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaAlarmBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. That is what lets the code after the
    // labeled block report which view was missing.
    int id;
    missingId: {
      // Only dashed1 and dashed3 are looked up. No view with ID dashed2 is required, so a layout
      // without one still binds.
      id = R.id.dashed1;
      DashedLineView dashed1 = ViewBindings.findChildViewById(rootView, id);
      if (dashed1 == null) {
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

      // The inner containers are fetched as LinearLayout. The same ID on another container class
      // fails with ClassCastException at the assignment, not through the missingId path.
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.tv_fini;
      AppCompatTextView tvFini = ViewBindings.findChildViewById(rootView, id);
      if (tvFini == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      AppCompatTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_principal_quantity;
      AppCompatTextView tvPrincipalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      AppCompatTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_secondary_quantity;
      AppCompatTextView tvSecondaryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryQuantity == null) {
        break missingId;
      }

      id = R.id.tv_severity;
      AppCompatTextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      id = R.id.tv_severity_quantity;
      AppCompatTextView tvSeverityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverityQuantity == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Views are passed in declaration order, and
      // the root must be a LinearLayout for the cast to pass.
      return new HomeAdaAlarmBinding((LinearLayout) rootView, dashed1, dashed3, lcTrendChart,
          linear1, linear2, linear3, tvFini, tvMax, tvPrincipal, tvPrincipalQuantity, tvSecondary,
          tvSecondaryQuantity, tvSeverity, tvSeverityQuantity, tvStart);
    }
    // Example: with every view present except tv_severity, the thirteen earlier lookups pass and
    // id stays at R.id.tv_severity. The message then ends with id/tv_severity, and
    // tv_severity_quantity and tv_start are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
