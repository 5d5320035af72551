/*
 * Turns the olt_ada_panel_lamp layout into one object that holds direct references to its root and
 * its seven named children, so callers find each view once instead of on every use. Callers either
 * inflate the layout through inflate, which hands the new tree to bind, or pass an already
 * inflated tree straight to bind. bind checks every child in a fixed order and either returns a
 * complete holder or throws, so a returned instance never carries a null field.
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

public final class OltAdaPanelLampBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clLamp, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final AppCompatTextView tvAlm;

  @NonNull
  public final AppCompatTextView tvBbu;

  @NonNull
  public final AppCompatTextView tvMgmtLamp;

  @NonNull
  public final AppCompatTextView tvPwr1;

  @NonNull
  public final AppCompatTextView tvPwr2;

  @NonNull
  public final AppCompatTextView tvSys;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private OltAdaPanelLampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLamp, @NonNull LinearLayout llRight,
      @NonNull AppCompatTextView tvAlm, @NonNull AppCompatTextView tvBbu,
      @NonNull AppCompatTextView tvMgmtLamp, @NonNull AppCompatTextView tvPwr1,
      @NonNull AppCompatTextView tvPwr2, @NonNull AppCompatTextView tvSys) {
    this.rootView = rootView;
    this.clLamp = clLamp;
    this.llRight = llRight;
    this.tvAlm = tvAlm;
    this.tvBbu = tvBbu;
    this.tvMgmtLamp = tvMgmtLamp;
    this.tvPwr1 = tvPwr1;
    this.tvPwr2 = tvPwr2;
    this.tvSys = tvSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltAdaPanelLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToParent false and added by hand afterwards, so the
   * view gets parent's layout params without being attached twice; passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static OltAdaPanelLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olt_ada_panel_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltAdaPanelLampBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      // The root itself serves as clLamp, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clLamp = (ConstraintLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_alm;
      AppCompatTextView tvAlm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlm == null) {
        break missingId;
      }

      id = R.id.tv_bbu;
      AppCompatTextView tvBbu = ViewBindings.findChildViewById(rootView, id);
      if (tvBbu == null) {
        break missingId;
      }

      id = R.id.tv_mgmt_lamp;
      AppCompatTextView tvMgmtLamp = ViewBindings.findChildViewById(rootView, id);
      if (tvMgmtLamp == null) {
        break missingId;
      }

      id = R.id.tv_pwr1;
      AppCompatTextView tvPwr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwr1 == null) {
        break missingId;
      }

      id = R.id.tv_pwr2;
      AppCompatTextView tvPwr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwr2 == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      AppCompatTextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      return new OltAdaPanelLampBinding((ConstraintLayout) rootView, clLamp, llRight, tvAlm, tvBbu,
          tvMgmtLamp, tvPwr1, tvPwr2, tvSys);
    }
    // getResourceName turns the saved id into its full package:type/entry name. A missing tv_bbu
    // is reported by that name even if tv_sys is missing too, because the lookups stop at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
