/*
 * Binds widget_dialog_bottom_list, a LinearLayout holding a title text and a RecyclerView, to
 * public fields. inflate hands the new root to bind, which requires both children and throws
 * naming the first that is missing. Nothing is set on rvHead here; any adapter or layout manager
 * must come from the caller.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class WidgetDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetDialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHead, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvHead = rvHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while still returning the
    // layout root; addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_head;
      // rv_head is checked before tv_title, so if both are absent the message names rv_head only.
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new WidgetDialogBottomListBinding((LinearLayout) rootView, rvHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
