/*
 * Binds a calendar selection dialog layout. The LinearLayout root holds an interval
 * ConstraintLayout, a DatePicker, start and finish icons and labels, two time text views, cancel
 * and confirm text views and a divider view. Every binding is built through bind, which looks up
 * all eleven children by id in a fixed order. The first lookup that returns null ends the block,
 * and the method throws with that id's name. A returned instance therefore always holds the root
 * and eleven non-null children, all final, so callers can read them later without checking again.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.calendar.DatePicker;

public final class DialogCalendarSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInterval;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Holds the child whose id is view_divider, even though the field is named view.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order matches both the field order and the lookup order in bind, so a new child
   * has to be added in all three places.
   */
  private DialogCalendarSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInterval, @NonNull DatePicker datePicker,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvSure,
      @NonNull View view) {
    this.rootView = rootView;
    this.clInterval = clInterval;
    this.datePicker = datePicker;
    this.ivFinish = ivFinish;
    this.ivStart = ivStart;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvFinishTime = tvFinishTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is the new root. Attaching to parent, when asked
    // for, happens next through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_calendar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarSelectionBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout clInterval = ViewBindings.findChildViewById(rootView, R.id.cl_interval);
      if (clInterval == null) {
        id = R.id.cl_interval;
        break missingId;
      }

      // DatePicker is the imported calendar widget type; bind only locates it.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        id = R.id.datePicker;
        break missingId;
      }

      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (ivFinish == null) {
        id = R.id.iv_finish;
        break missingId;
      }

      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, R.id.iv_start);
      if (ivStart == null) {
        id = R.id.iv_start;
        break missingId;
      }

      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);
      if (tvFinish == null) {
        id = R.id.tv_finish;
        break missingId;
      }

      // tv_finish and tv_finish_time are separate ids, so both must exist in the layout.
      // Visibility does not matter, because a hidden view is still found.
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, R.id.tv_finish_time);
      if (tvFinishTime == null) {
        id = R.id.tv_finish_time;
        break missingId;
      }

      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        id = R.id.tv_start;
        break missingId;
      }

      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
      if (tvStartTime == null) {
        id = R.id.tv_start_time;
        break missingId;
      }

      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (view == null) {
        id = R.id.view_divider;
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCalendarSelectionBinding((LinearLayout) rootView, clInterval, datePicker,
          ivFinish, ivStart, tvCancel, tvFinish, tvFinishTime, tvStart, tvStartTime, tvSure,
          view);
    }
    // For example, if every view is present except tv_sure, control breaks out at the tv_sure
    // check and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
