/*
 * Binds the alarm_ada_analyze layout, a LinearLayout root carrying five text views, to a holder
 * with one field per view. Either inflate or a direct bind call produces it. bind looks each view
 * up below the root, and any absence aborts with an exception instead of a partial object.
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

public final class AlarmAdaAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All five views are AppCompatTextView, so the compiler cannot catch a swapped argument; the
   * order must match the constructor call in bind.
   */
  private AlarmAdaAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAlarm,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvSn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAlarm = tvAlarm;
    this.tvLocation = tvLocation;
    this.tvReason = tvReason;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmAdaAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAdaAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the new root; with attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.alarm_ada_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAdaAnalyzeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // tv_alarm is checked first, so it is the one reported when several text views are missing.
      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      AppCompatTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // five lookups pass.
      return new AlarmAdaAnalyzeBinding((LinearLayout) rootView, tvAlarm, tvLocation, tvReason, tvSn,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for example, id/tv_reason instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
