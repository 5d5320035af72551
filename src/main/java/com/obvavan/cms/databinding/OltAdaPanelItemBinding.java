/*
 * Binds the olt_ada_panel_item layout under a LinearLayout root. It exposes two ConstraintLayouts,
 * an image view, a LinearLayout and a text view, plus the root again as llPanel. inflate builds
 * the tree and calls bind. bind resolves five children by id and returns the binding, or throws on
 * the first one not found.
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

public final class OltAdaPanelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRange;

  @NonNull
  public final AppCompatImageView ivErr;

  /**
   * Declared as ConstraintLayout, so the view with id iv_slot_bg must be assignable to
   * ConstraintLayout. Otherwise bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final ConstraintLayout ivSlotBg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final AppCompatTextView tvRangeName;

  /**
   * rootView and llPanel receive the same instance from bind.
   */
  private OltAdaPanelItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRange,
      @NonNull AppCompatImageView ivErr, @NonNull ConstraintLayout ivSlotBg,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llPanel,
      @NonNull AppCompatTextView tvRangeName) {
    this.rootView = rootView;
    this.clRange = clRange;
    this.ivErr = ivErr;
    this.ivSlotBg = ivSlotBg;
    this.llItem = llItem;
    this.llPanel = llPanel;
    this.tvRangeName = tvRangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltAdaPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltAdaPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olt_ada_panel_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltAdaPanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cl_range, iv_err, iv_slot_bg, ll_item, tv_range_name. The first
      // null leaves the block with id set to that lookup's id.
      id = R.id.cl_range;
      ConstraintLayout clRange = ViewBindings.findChildViewById(rootView, id);
      if (clRange == null) {
        break missingId;
      }

      id = R.id.iv_err;
      AppCompatImageView ivErr = ViewBindings.findChildViewById(rootView, id);
      if (ivErr == null) {
        break missingId;
      }

      id = R.id.iv_slot_bg;
      ConstraintLayout ivSlotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotBg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root view itself is the llPanel container
      LinearLayout llPanel = (LinearLayout) rootView;

      // llPanel is taken from the root without a lookup, so it never triggers the missing-id path.
      // id still holds R.id.ll_item until this line.
      id = R.id.tv_range_name;
      AppCompatTextView tvRangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeName == null) {
        break missingId;
      }

      return new OltAdaPanelItemBinding((LinearLayout) rootView, clRange, ivErr, ivSlotBg, llItem,
          llPanel, tvRangeName);
    }
    // Example: with only iv_err absent, cl_range is found, iv_err returns null, and the message
    // names iv_err. iv_slot_bg and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
