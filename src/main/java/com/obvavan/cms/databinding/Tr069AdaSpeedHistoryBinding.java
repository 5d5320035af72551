/*
 * Binds layout tr069_ada_speed_history, a LinearLayout root with five AppCompatTextView children:
 * tvDownload, tvSegment, tvTime, tvTimeDelay and tvUpload. Both inflate overloads funnel into
 * bind, which resolves all five ids before construction, so every field of a returned binding is
 * non-null.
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

public final class Tr069AdaSpeedHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvSegment;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeDelay;

  @NonNull
  public final AppCompatTextView tvUpload;

  private Tr069AdaSpeedHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvSegment,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeDelay,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvSegment = tvSegment;
    this.tvTime = tvTime;
    this.tvTimeDelay = tvTimeDelay;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params during inflation. Attaching is a separate
    // addView step, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.tr069_ada_speed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaSpeedHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The five ids are tried in field order. If tvDownload, tvSegment and tvTime are found but
    // tvTimeDelay is not, the break leaves id as R.id.tvTimeDelay and tvUpload is never looked up.
    missingId: {
      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSegment;
      AppCompatTextView tvSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvSegment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDelay;
      AppCompatTextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelay == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Normal exit: the block returns here, so the failure code below runs only after a break.
      // The root must be a LinearLayout for the cast to succeed.
      return new Tr069AdaSpeedHistoryBinding((LinearLayout) rootView, tvDownload, tvSegment, tvTime,
          tvTimeDelay, tvUpload);
    }
    // getResourceName turns the leftover id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
