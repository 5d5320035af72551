/*
 * Maps the alarm_ada_list layout, a ConstraintLayout root with one image view and six text views,
 * onto a holder with a field per view. inflate builds the tree and hands it to bind, which finds
 * all seven children in a fixed order and only then creates the binding. Every field is set once,
 * and none is null.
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

public final class AlarmAdaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlarmLine;

  @NonNull
  public final AppCompatTextView tvAlarmLv;

  @NonNull
  public final AppCompatTextView tvAlarmReleased;

  @NonNull
  public final AppCompatTextView tvManufacturer;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Six of the seven view parameters are AppCompatTextView, and bind passes them by position, so
   * the order here and in that call must stay in step.
   */
  private AlarmAdaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlarmLine, @NonNull AppCompatTextView tvAlarmLv,
      @NonNull AppCompatTextView tvAlarmReleased, @NonNull AppCompatTextView tvManufacturer,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAlarmLine = ivAlarmLine;
    this.tvAlarmLv = tvAlarmLv;
    this.tvAlarmReleased = tvAlarmReleased;
    this.tvManufacturer = tvManufacturer;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmAdaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAdaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the inflated root; if attachToParent is true, the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alarm_ada_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAdaListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The image view is checked before the text views, so when it is absent the message names
      // iv_alarm_line whatever else is missing.
      id = R.id.iv_alarm_line;
      // The assignment performs the cast inferred by the generic lookup, so a view under this id
      // that is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLine == null) {
        break missingId;
      }

      id = R.id.tv_alarm_lv;
      AppCompatTextView tvAlarmLv = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLv == null) {
        break missingId;
      }

      id = R.id.tv_alarm_released;
      AppCompatTextView tvAlarmReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmReleased == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      AppCompatTextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      // The root is cast to ConstraintLayout only once all seven children were found.
      return new AlarmAdaListBinding((ConstraintLayout) rootView, ivAlarmLine, tvAlarmLv,
          tvAlarmReleased, tvManufacturer, tvSource, tvTime, tvTitle);
    }
    // This point is reached only through a break, with id holding the failed lookup. For example,
    // a layout without tv_time but with the five ids checked before it reports id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
