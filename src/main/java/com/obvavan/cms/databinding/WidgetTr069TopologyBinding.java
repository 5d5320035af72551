/*
 * Binds the views of the widget_tr069_topology layout to typed fields, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent. Once
 * built, a binding holds final references, and its root is the ConstraintLayout it was bound from.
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

/**
 * Instances come only from bind, which checks every lookup first, so each field is non-null
 * whenever a binding exists.
 */
public final class WidgetTr069TopologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final AppCompatTextView tvCatv;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvInternet;

  @NonNull
  public final AppCompatTextView tvLan;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRouter;

  @NonNull
  public final AppCompatTextView tvVoip;

  @NonNull
  public final AppCompatTextView tvWifi;

  /**
   * Typed as a plain View, so any subclass-specific API on it needs a cast by the caller.
   */
  @NonNull
  public final View vInterval;

  private WidgetTr069TopologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull AppCompatTextView tvCatv,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvInternet,
      @NonNull AppCompatTextView tvLan, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvRouter, @NonNull AppCompatTextView tvVoip,
      @NonNull AppCompatTextView tvWifi, @NonNull View vInterval) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCatv = tvCatv;
    this.tvDuration = tvDuration;
    this.tvInternet = tvInternet;
    this.tvLan = tvLan;
    this.tvPhone = tvPhone;
    this.tvRouter = tvRouter;
    this.tvVoip = tvVoip;
    this.tvWifi = tvWifi;
    this.vInterval = vInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTr069TopologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params in the root XML are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTr069TopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand hands bind the inflated root itself,
    // not the parent that inflating with attach would return. The parent still shapes the root's
    // layout params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_tr069_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTr069TopologyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed. Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_catv;
      AppCompatTextView tvCatv = ViewBindings.findChildViewById(rootView, id);
      if (tvCatv == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      AppCompatTextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_lan;
      AppCompatTextView tvLan = ViewBindings.findChildViewById(rootView, id);
      if (tvLan == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_router;
      AppCompatTextView tvRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter == null) {
        break missingId;
      }

      id = R.id.tv_voip;
      AppCompatTextView tvVoip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoip == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      AppCompatTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.v_interval;
      View vInterval = ViewBindings.findChildViewById(rootView, id);
      if (vInterval == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new WidgetTr069TopologyBinding((ConstraintLayout) rootView, llLeft, llRight, tvCatv,
          tvDuration, tvInternet, tvLan, tvPhone, tvRouter, tvVoip, tvWifi, vInterval);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block exits at the first null, even if
    // later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
