/*
 * Binds the trend-chart layout to two image views and a median text view under a ConstraintLayout
 * root. Callers go through inflate, which creates the view tree and hands its root to bind, or
 * call bind on an existing view. bind checks ivDeploy, ivOnline and tvMedian in that order. It
 * builds the instance only when all three are found, and otherwise throws naming the first absent
 * one.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class HomeAdaTrendChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeploy;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatTextView tvMedian;

  private HomeAdaTrendChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeploy, @NonNull AppCompatImageView ivOnline,
      @NonNull AppCompatTextView tvMedian) {
    this.rootView = rootView;
    this.ivDeploy = ivDeploy;
    this.ivOnline = ivOnline;
    this.tvMedian = tvMedian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_ada_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaTrendChartBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so on a break the message below refers to the right
    // view.
    int id;
    missingId: {
      id = R.id.ivDeploy;
      // The lookup looks only under rootView. A match of the wrong view class fails the assignment
      // with a ClassCastException.
      AppCompatImageView ivDeploy = ViewBindings.findChildViewById(rootView, id);
      if (ivDeploy == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tvMedian;
      AppCompatTextView tvMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvMedian == null) {
        break missingId;
      }

      // All three children are non-null here. The cast fails if the layout's root is not a
      // ConstraintLayout.
      return new HomeAdaTrendChartBinding((ConstraintLayout) rootView, ivDeploy, ivOnline, tvMedian);
    }
    // For example, if only tvMedian is missing, both image views resolve and id ends as
    // R.id.tvMedian, whose resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
