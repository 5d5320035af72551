/*
 * Binds the home_ada_user_trends layout: a ConstraintLayout root holding the app's BilayerLayout
 * blTrend, a LinearLayout ll_trend and three text views, text1, tv_fini and tv_start. inflate
 * builds the view tree and bind resolves all five children once into final fields. The IDs mix
 * naming styles, R.id.blTrend beside R.id.ll_trend, so a rename in the layout needs the matching
 * R.id reference below changed too.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;

/**
 * 用户趋势
 */
public final class HomeAdaUserTrendsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose ConstraintLayout return type rests on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BilayerLayout blTrend;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView tvFini;

  @NonNull
  public final AppCompatTextView tvStart;

  private HomeAdaUserTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BilayerLayout blTrend, @NonNull LinearLayout llTrend,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView tvFini,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.blTrend = blTrend;
    this.llTrend = llTrend;
    this.text1 = text1;
    this.tvFini = tvFini;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaUserTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaUserTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only supplies layout parameters until
    // addView below.
    View root = inflater.inflate(R.layout.home_ada_user_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaUserTrendsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order; for example, if blTrend and ll_trend are found but text1 is not,
    // the message names id/text1 and tv_fini and tv_start are never searched.
    missingId: {
      id = R.id.blTrend;
      // findChildViewById is generic, so a view that carries this ID but is not a BilayerLayout
      // throws ClassCastException at this assignment instead of being reported as missing.
      BilayerLayout blTrend = ViewBindings.findChildViewById(rootView, id);
      if (blTrend == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_fini;
      AppCompatTextView tvFini = ViewBindings.findChildViewById(rootView, id);
      if (tvFini == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after
      // every child was found.
      return new HomeAdaUserTrendsBinding((ConstraintLayout) rootView, blTrend, llTrend, text1,
          tvFini, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
