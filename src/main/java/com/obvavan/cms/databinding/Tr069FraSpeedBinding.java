/*
 * Gives typed access to the start button, the two image views and the three text views of the
 * tr069_fra_speed layout, rooted at a ConstraintLayout. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each view by id in a fixed order and either builds the
 * object through the private constructor or throws, naming the first id it could not find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069FraSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final AppCompatImageView ivSpeedBg;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateState;

  @NonNull
  public final AppCompatTextView tvUnit;

  private Tr069FraSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btStart,
      @NonNull AppCompatImageView ivRotate, @NonNull AppCompatImageView ivSpeedBg,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateState,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivRotate = ivRotate;
    this.ivSpeedBg = ivSpeedBg;
    this.tvRate = tvRate;
    this.tvRateState = tvRateState;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069FraSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069FraSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent only supplies layout params here and attaching happens
    // afterwards. attachToParent true with a null parent fails at addView, so callers that attach
    // must pass a parent.
    View root = inflater.inflate(R.layout.tr069_fra_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069FraSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that after a break it holds the id that failed. The
    // first failing lookup ends the block, so later views are never searched. For example, a
    // missing tvRate leaves id at R.id.tvRate, and tvRateState and tvUnit are not looked up.
    missingId: {
      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_speed_bg;
      AppCompatImageView ivSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedBg == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateState;
      AppCompatTextView tvRateState = ViewBindings.findChildViewById(rootView, id);
      if (tvRateState == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout depends on the layout's root type. A different root would
      // throw ClassCastException here even though every child was found.
      return new Tr069FraSpeedBinding((ConstraintLayout) rootView, btStart, ivRotate, ivSpeedBg,
          tvRate, tvRateState, tvUnit);
    }
    // getResourceName gives the full package:type/name form of the id, which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
