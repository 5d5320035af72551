/*
 * Gives typed access to the image and seven text views of a widget_light_instrument layout rooted
 * at a ConstraintLayout. The inflate overloads load that layout and delegate to bind. bind
 * resolves the eight children in a fixed order and builds the binding only after all of them
 * succeed; otherwise it throws, naming the first absent ID. The fields are references into the
 * view tree, so changes made through them act on the views in that tree.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class WidgetLightInstrumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is assigned once in the private constructor, which only bind calls, so each one is
   * a view found under the root.
   */
  @NonNull
  public final AppCompatImageView ivInstrument;

  @NonNull
  public final AppCompatTextView tvLeftRed;

  @NonNull
  public final AppCompatTextView tvLeftYellow;

  @NonNull
  public final AppCompatTextView tvPon;

  @NonNull
  public final AppCompatTextView tvPonUnit;

  @NonNull
  public final AppCompatTextView tvRightRed;

  @NonNull
  public final AppCompatTextView tvRightYellow;

  @NonNull
  public final AppCompatTextView tvType;

  private WidgetLightInstrumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInstrument, @NonNull AppCompatTextView tvLeftRed,
      @NonNull AppCompatTextView tvLeftYellow, @NonNull AppCompatTextView tvPon,
      @NonNull AppCompatTextView tvPonUnit, @NonNull AppCompatTextView tvRightRed,
      @NonNull AppCompatTextView tvRightYellow, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivInstrument = ivInstrument;
    this.tvLeftRed = tvLeftRed;
    this.tvLeftYellow = tvLeftYellow;
    this.tvPon = tvPon;
    this.tvPonUnit = tvPonUnit;
    this.tvRightRed = tvRightRed;
    this.tvRightYellow = tvRightYellow;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLightInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLightInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams for the root. Adding the root to the
    // parent is left to the check that follows, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_light_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLightInstrumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_instrument;
      AppCompatImageView ivInstrument = ViewBindings.findChildViewById(rootView, id);
      if (ivInstrument == null) {
        break missingId;
      }

      id = R.id.tv_left_red;
      AppCompatTextView tvLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRed == null) {
        break missingId;
      }

      id = R.id.tv_left_yellow;
      AppCompatTextView tvLeftYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftYellow == null) {
        break missingId;
      }

      id = R.id.tv_pon;
      AppCompatTextView tvPon = ViewBindings.findChildViewById(rootView, id);
      if (tvPon == null) {
        break missingId;
      }

      id = R.id.tv_pon_unit;
      AppCompatTextView tvPonUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPonUnit == null) {
        break missingId;
      }

      id = R.id.tv_right_red;
      AppCompatTextView tvRightRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRed == null) {
        break missingId;
      }

      id = R.id.tv_right_yellow;
      AppCompatTextView tvRightYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightYellow == null) {
        break missingId;
      }

      // tv_type is the one lookup beyond the seven IDs that WidgetPonInstrumentBinding also
      // resolves. Passing a widget_pon_instrument root here would therefore throw naming tv_type
      // if that layout lacks it.
      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new WidgetLightInstrumentBinding((ConstraintLayout) rootView, ivInstrument, tvLeftRed,
          tvLeftYellow, tvPon, tvPonUnit, tvRightRed, tvRightYellow, tvType);
    }
    // getResourceName yields the qualified name with package, type and entry, such as …:id/tv_pon,
    // rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
