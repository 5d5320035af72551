/*
 * Wraps an inflated widget_item_alarm_banner hierarchy so callers reach its image and text views
 * through typed final fields instead of repeated lookups. Either inflate overload loads the layout
 * and hands the root to bind. bind resolves every child by ID and either returns a complete
 * binding or throws, so a binding never holds a partial set of views. getRoot returns the same
 * ConstraintLayout that bind received.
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

public final class WidgetItemAlarmBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child: bind casts the root once and passes
   * that reference to the constructor twice.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivAlarmLine;

  @NonNull
  public final AppCompatTextView tvAlarmLv;

  @NonNull
  public final AppCompatTextView tvAlarmSource;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetItemAlarmBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivAlarmLine,
      @NonNull AppCompatTextView tvAlarmLv, @NonNull AppCompatTextView tvAlarmSource,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivAlarmLine = ivAlarmLine;
    this.tvAlarmLv = tvAlarmLv;
    this.tvAlarmSource = tvAlarmSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemAlarmBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's own layout_ attributes are not turned into
    // LayoutParams; use the three-argument overload with a parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemAlarmBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root gets LayoutParams from parent without
    // being added to it. Attaching happens just below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.widget_item_alarm_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemAlarmBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout cl_layout = (ConstraintLayout) rootView;

      id = R.id.iv_alarm_line;
      AppCompatImageView ivAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLine == null) {
        break missingId;
      }

      id = R.id.tv_alarm_lv;
      AppCompatTextView tvAlarmLv = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLv == null) {
        break missingId;
      }

      id = R.id.tv_alarm_source;
      AppCompatTextView tvAlarmSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetItemAlarmBannerBinding((ConstraintLayout) rootView, cl_layout, ivAlarmLine,
          tvAlarmLv, tvAlarmSource, tvTime, tvTitle);
    }
    // id still holds the last ID tried. With both tv_alarm_lv and tv_time absent, the message
    // names tv_alarm_lv, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
