/*
 * Binds the widget_omci_topology layout: a ConstraintLayout root holding eight image views, four
 * LinearLayout containers and seven text views, all exposed as public final fields. inflate always
 * ends in bind. bind performs nineteen ID lookups in declaration order and aborts at the first
 * absent view, so the constructor runs only when every reference is present. The class adds no
 * behavior beyond holding these references and returning the root through getRoot.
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

public final class WidgetOmciTopologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCatv;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivLan;

  @NonNull
  public final AppCompatImageView ivNetwork;

  @NonNull
  public final AppCompatImageView ivOlt;

  @NonNull
  public final AppCompatImageView ivRouter;

  @NonNull
  public final AppCompatImageView ivTel1;

  @NonNull
  public final AppCompatImageView ivTel2;

  /**
   * This field is declared as LinearLayout, so the view with ll_ability must be a LinearLayout or
   * a subclass. bind casts the findChildViewById result on assignment, and a view of another type
   * throws ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout llAbility;

  @NonNull
  public final LinearLayout llCatv;

  @NonNull
  public final LinearLayout llTel1;

  @NonNull
  public final LinearLayout llTel2;

  /**
   * Each text view is looked up by its own ID, separately from the matching image and container.
   * Removing just one of them from the layout makes bind throw even if its siblings remain.
   */
  @NonNull
  public final AppCompatTextView tvCatv;

  @NonNull
  public final AppCompatTextView tvEth;

  @NonNull
  public final AppCompatTextView tvLan;

  @NonNull
  public final AppCompatTextView tvOlt;

  @NonNull
  public final AppCompatTextView tvOnu;

  @NonNull
  public final AppCompatTextView tvTel1;

  @NonNull
  public final AppCompatTextView tvTel2;

  /**
   * The parameter order mirrors the lookup order in bind: images, then containers, then texts. A
   * change to one list must be made in both, because all nineteen arguments are views and many
   * share a type, so a swap would still compile.
   */
  private WidgetOmciTopologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCatv, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivLan, @NonNull AppCompatImageView ivNetwork,
      @NonNull AppCompatImageView ivOlt, @NonNull AppCompatImageView ivRouter,
      @NonNull AppCompatImageView ivTel1, @NonNull AppCompatImageView ivTel2,
      @NonNull LinearLayout llAbility, @NonNull LinearLayout llCatv, @NonNull LinearLayout llTel1,
      @NonNull LinearLayout llTel2, @NonNull AppCompatTextView tvCatv,
      @NonNull AppCompatTextView tvEth, @NonNull AppCompatTextView tvLan,
      @NonNull AppCompatTextView tvOlt, @NonNull AppCompatTextView tvOnu,
      @NonNull AppCompatTextView tvTel1, @NonNull AppCompatTextView tvTel2) {
    this.rootView = rootView;
    this.ivCatv = ivCatv;
    this.ivDistance = ivDistance;
    this.ivLan = ivLan;
    this.ivNetwork = ivNetwork;
    this.ivOlt = ivOlt;
    this.ivRouter = ivRouter;
    this.ivTel1 = ivTel1;
    this.ivTel2 = ivTel2;
    this.llAbility = llAbility;
    this.llCatv = llCatv;
    this.llTel1 = llTel1;
    this.llTel2 = llTel2;
    this.tvCatv = tvCatv;
    this.tvEth = tvEth;
    this.tvLan = tvLan;
    this.tvOlt = tvOlt;
    this.tvOnu = tvOnu;
    this.tvTel1 = tvTel1;
    this.tvTel2 = tvTel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOmciTopologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's own layout_ attributes are dropped; pass a
    // parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOmciTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the root itself rather than the
    // parent. bind needs that root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_omci_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOmciTopologyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Each step overwrites id before searching, which lets the code after the block report
      // exactly the ID that failed.
      id = R.id.iv_catv;
      AppCompatImageView ivCatv = ViewBindings.findChildViewById(rootView, id);
      if (ivCatv == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_lan;
      AppCompatImageView ivLan = ViewBindings.findChildViewById(rootView, id);
      if (ivLan == null) {
        break missingId;
      }

      id = R.id.iv_network;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_olt;
      AppCompatImageView ivOlt = ViewBindings.findChildViewById(rootView, id);
      if (ivOlt == null) {
        break missingId;
      }

      id = R.id.iv_router;
      AppCompatImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.iv_tel1;
      AppCompatImageView ivTel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTel1 == null) {
        break missingId;
      }

      id = R.id.iv_tel2;
      AppCompatImageView ivTel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTel2 == null) {
        break missingId;
      }

      id = R.id.ll_ability;
      LinearLayout llAbility = ViewBindings.findChildViewById(rootView, id);
      if (llAbility == null) {
        break missingId;
      }

      id = R.id.ll_catv;
      LinearLayout llCatv = ViewBindings.findChildViewById(rootView, id);
      if (llCatv == null) {
        break missingId;
      }

      id = R.id.ll_tel1;
      LinearLayout llTel1 = ViewBindings.findChildViewById(rootView, id);
      if (llTel1 == null) {
        break missingId;
      }

      id = R.id.ll_tel2;
      LinearLayout llTel2 = ViewBindings.findChildViewById(rootView, id);
      if (llTel2 == null) {
        break missingId;
      }

      id = R.id.tv_catv;
      AppCompatTextView tvCatv = ViewBindings.findChildViewById(rootView, id);
      if (tvCatv == null) {
        break missingId;
      }

      id = R.id.tv_eth;
      AppCompatTextView tvEth = ViewBindings.findChildViewById(rootView, id);
      if (tvEth == null) {
        break missingId;
      }

      id = R.id.tv_lan;
      AppCompatTextView tvLan = ViewBindings.findChildViewById(rootView, id);
      if (tvLan == null) {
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

      id = R.id.tv_tel1;
      AppCompatTextView tvTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_tel2;
      AppCompatTextView tvTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel2 == null) {
        break missingId;
      }

      // This is reached only after all nineteen checks pass. If tv_tel2 alone is absent, eighteen
      // lookups succeed, the nineteenth breaks out, and no binding is built.
      return new WidgetOmciTopologyBinding((ConstraintLayout) rootView, ivCatv, ivDistance, ivLan,
          ivNetwork, ivOlt, ivRouter, ivTel1, ivTel2, llAbility, llCatv, llTel1, llTel2, tvCatv,
          tvEth, tvLan, tvOlt, tvOnu, tvTel1, tvTel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A root that is not a ConstraintLayout does not reach this line when all views exist; it
    // throws ClassCastException at the cast in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
