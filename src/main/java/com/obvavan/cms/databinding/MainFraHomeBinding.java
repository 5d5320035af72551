/*
 * Binds the main_fra_home layout: a LinearLayout root with image views iv_add, iv_news, iv_prompt
 * and iv_red_dot, a LinearLayout ll_prompt, a RecyclerView rv_home, a SmartRefreshLayout srlList
 * and a text view tv_prompt. inflate builds the tree and bind resolves all eight children once
 * into final fields, checked in a fixed order. Because the search reaches every descendant, a view
 * nested inside another bound view, such as inside srlList, is still found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivPrompt;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Typed as the scwang SmartRefreshLayout; the view under srlList must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private MainFraHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivPrompt,
      @NonNull AppCompatImageView ivRedDot, @NonNull LinearLayout llPrompt,
      @NonNull RecyclerView rvHome, @NonNull SmartRefreshLayout srlList,
      @NonNull AppCompatTextView tvPrompt) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNews = ivNews;
    this.ivPrompt = ivPrompt;
    this.ivRedDot = ivRedDot;
    this.llPrompt = llPrompt;
    this.rvHome = rvHome;
    this.srlList = srlList;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_fra_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and stop at the first null, whose ID then names the missing view.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_news;
      AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      AppCompatImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // This ID uses camelCase, R.id.srlList, unlike its neighbours; a layout rename must match it
      // exactly.
      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast after every child was found, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new MainFraHomeBinding((LinearLayout) rootView, ivAdd, ivNews, ivPrompt, ivRedDot,
          llPrompt, rvHome, srlList, tvPrompt);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_prompt yields a
    // message ending in id/tv_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
