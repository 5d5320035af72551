/*
 * Exposes the instrument image and six text views of a widget_pon_instrument layout through typed
 * fields on a ConstraintLayout root. Inflation always funnels into bind. bind searches the root's
 * descendants for seven IDs in order and either returns a fully populated binding or throws with
 * the resource name of the first missing ID.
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

public final class WidgetPonInstrumentBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot. It is the view a caller places in its
   * hierarchy, not any of the public children.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private WidgetPonInstrumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInstrument, @NonNull AppCompatTextView tvLeftRed,
      @NonNull AppCompatTextView tvLeftYellow, @NonNull AppCompatTextView tvPon,
      @NonNull AppCompatTextView tvPonUnit, @NonNull AppCompatTextView tvRightRed,
      @NonNull AppCompatTextView tvRightYellow) {
    this.rootView = rootView;
    this.ivInstrument = ivInstrument;
    this.tvLeftRed = tvLeftRed;
    this.tvLeftYellow = tvLeftYellow;
    this.tvPon = tvPon;
    this.tvPonUnit = tvPonUnit;
    this.tvRightRed = tvRightRed;
    this.tvRightYellow = tvRightYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPonInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPonInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_pon_instrument, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, since no
    // null check precedes the call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPonInstrumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // WidgetLightInstrumentBinding.bind also looks up all seven of these IDs. A
      // widget_light_instrument root that binds there would bind here too, leaving its tv_type
      // view unreferenced.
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

      // The root cast happens only here, after every lookup succeeds. A root that is not a
      // ConstraintLayout but has all seven children fails with ClassCastException rather than the
      // missing-view message.
      return new WidgetPonInstrumentBinding((ConstraintLayout) rootView, ivInstrument, tvLeftRed,
          tvLeftYellow, tvPon, tvPonUnit, tvRightRed, tvRightYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the qualified resource name, giving a message such as "Missing required view
    // with ID: …:id/tv_pon_unit" when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
