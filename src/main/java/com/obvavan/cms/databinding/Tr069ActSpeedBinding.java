/*
 * Binds the tr069_act_speed layout, whose root is a LinearLayout, giving typed access to three
 * ConstraintLayouts, three LinearLayouts and four image views. bind resolves the ten children by
 * ID, stops at the first one that is absent, and passes them to the private constructor in the
 * same order. inflate reaches the same bind after it creates the tree. The fields come in groups
 * named all, lan and wan, plus jump1 to jump3, but this class attaches no behaviour to them; that
 * is left to whoever holds the binding.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069ActSpeedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clLan;

  @NonNull
  public final ConstraintLayout clWan;

  @NonNull
  public final AppCompatImageView ivWanTips;

  /**
   * jump1, jump2 and jump3 map to the IDs jump_1, jump_2 and jump_3; the field names drop the
   * underscore before the digit.
   */
  @NonNull
  public final AppCompatImageView jump1;

  @NonNull
  public final AppCompatImageView jump2;

  @NonNull
  public final AppCompatImageView jump3;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llLan;

  @NonNull
  public final LinearLayout llWan;

  private Tr069ActSpeedBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clLan, @NonNull ConstraintLayout clWan,
      @NonNull AppCompatImageView ivWanTips, @NonNull AppCompatImageView jump1,
      @NonNull AppCompatImageView jump2, @NonNull AppCompatImageView jump3,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llLan, @NonNull LinearLayout llWan) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clLan = clLan;
    this.clWan = clWan;
    this.ivWanTips = ivWanTips;
    this.jump1 = jump1;
    this.jump2 = jump2;
    this.jump3 = jump3;
    this.llAll = llAll;
    this.llLan = llLan;
    this.llWan = llWan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_act_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order matters only for error reporting: the first absent ID in this order is the
    // one named in the exception.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_lan;
      ConstraintLayout clLan = ViewBindings.findChildViewById(rootView, id);
      if (clLan == null) {
        break missingId;
      }

      id = R.id.cl_wan;
      ConstraintLayout clWan = ViewBindings.findChildViewById(rootView, id);
      if (clWan == null) {
        break missingId;
      }

      id = R.id.iv_wan_tips;
      AppCompatImageView ivWanTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWanTips == null) {
        break missingId;
      }

      id = R.id.jump_1;
      AppCompatImageView jump1 = ViewBindings.findChildViewById(rootView, id);
      if (jump1 == null) {
        break missingId;
      }

      id = R.id.jump_2;
      AppCompatImageView jump2 = ViewBindings.findChildViewById(rootView, id);
      if (jump2 == null) {
        break missingId;
      }

      id = R.id.jump_3;
      AppCompatImageView jump3 = ViewBindings.findChildViewById(rootView, id);
      if (jump3 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_lan;
      LinearLayout llLan = ViewBindings.findChildViewById(rootView, id);
      if (llLan == null) {
        break missingId;
      }

      id = R.id.ll_wan;
      LinearLayout llWan = ViewBindings.findChildViewById(rootView, id);
      if (llWan == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException here, even though every child was found.
      return new Tr069ActSpeedBinding((LinearLayout) rootView, clAll, clLan, clWan, ivWanTips,
          jump1, jump2, jump3, llAll, llLan, llWan);
    }
    // If cl_lan and ll_wan are both missing, only cl_lan is reported, because the block is left at
    // cl_lan before ll_wan is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
