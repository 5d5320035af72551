/*
 * Binds the main_fra_device layout: a LinearLayout root with image views iv_filtrate and
 * iv_search, text views tv_olt and tv_onu and a ViewPager2 vp_terms. Both inflate paths end in
 * bind, which finds all five children in order and fails on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;

public final class MainFraDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The IDs iv_filtrate and iv_search are also bound in main_fra_alarm; R.id values are shared
   * across layouts, so each binding gets its own copy only because the search starts at its own
   * root.
   */
  @NonNull
  public final AppCompatImageView ivFiltrate;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvOlt;

  @NonNull
  public final AppCompatTextView tvOnu;

  @NonNull
  public final ViewPager2 vpTerms;

  private MainFraDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFiltrate, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatTextView tvOlt, @NonNull AppCompatTextView tvOnu,
      @NonNull ViewPager2 vpTerms) {
    this.rootView = rootView;
    this.ivFiltrate = ivFiltrate;
    this.ivSearch = ivSearch;
    this.tvOlt = tvOlt;
    this.tvOnu = tvOnu;
    this.vpTerms = vpTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.main_fra_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; if tv_olt is missing, the first two views were found, the
    // message names id/tv_olt and tv_onu and vp_terms are never searched.
    missingId: {
      id = R.id.iv_filtrate;
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_olt;
      AppCompatTextView tvOlt = ViewBindings.findChildViewById(rootView, id);
      if (tvOlt == null) {
        break missingId;
      }

      id = R.id.tv_onu;
      AppCompatTextView tvOnu = ViewBindings.findChildViewById(rootView, id);
      if (tvOnu == null) {
        break missingId;
      }

      id = R.id.vp_terms;
      ViewPager2 vpTerms = ViewBindings.findChildViewById(rootView, id);
      if (vpTerms == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to build an instance and every field
      // is non-null.
      return new MainFraDeviceBinding((LinearLayout) rootView, ivFiltrate, ivSearch, tvOlt, tvOnu,
          vpTerms);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
