/*
 * Binds the main_fra_alarm layout: a LinearLayout root with four image views, ivCalendar,
 * iv_filtrate, iv_overlay and iv_search, an inner LinearLayout linear1, a RecyclerView
 * rv_navigation and a ViewPager2 vp_alarm. inflate creates the tree and always delegates to bind,
 * which resolves all seven children before the private constructor runs. Every field is final and
 * non-null, so callers can use any view right after binding without checks.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;

public final class MainFraAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID is written R.id.ivCalendar while the other IDs use underscores; renaming it in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivFiltrate;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final ViewPager2 vpAlarm;

  private MainFraAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivFiltrate,
      @NonNull AppCompatImageView ivOverlay, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout linear1, @NonNull RecyclerView rvNavigation,
      @NonNull ViewPager2 vpAlarm) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivFiltrate = ivFiltrate;
    this.ivOverlay = ivOverlay;
    this.ivSearch = ivSearch;
    this.linear1 = linear1;
    this.rvNavigation = rvNavigation;
    this.vpAlarm = vpAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fra_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in fixed order, each a search of the root's descendants; the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigation == null) {
        break missingId;
      }

      // vp_alarm is checked last, so a layout missing both iv_search and vp_alarm reports only
      // iv_search.
      id = R.id.vp_alarm;
      ViewPager2 vpAlarm = ViewBindings.findChildViewById(rootView, id);
      if (vpAlarm == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a wrong root type appears as
      // ClassCastException, not as a missing view.
      return new MainFraAlarmBinding((LinearLayout) rootView, ivCalendar, ivFiltrate, ivOverlay,
          ivSearch, linear1, rvNavigation, vpAlarm);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in the entry,
    // such as id/vp_alarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
