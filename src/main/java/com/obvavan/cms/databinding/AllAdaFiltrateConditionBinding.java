/*
 * Holds the all_ada_filtrate_condition layout, whose root LinearLayout is also published as
 * linear1, plus two text views found inside it. bind casts the root before any lookup, then checks
 * tv_filtrate and tv_quantity. If either is absent, it throws with the missing view's name.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AllAdaFiltrateConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so getRoot and linear1 return one view.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final AppCompatTextView tvFiltrate;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * rootView and linear1 receive the same reference from bind.
   */
  private AllAdaFiltrateConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull AppCompatTextView tvFiltrate,
      @NonNull AppCompatTextView tvQuantity) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.tvFiltrate = tvFiltrate;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAdaFiltrateConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and its layout_ attributes produce no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAdaFiltrateConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_ada_filtrate_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAdaFiltrateConditionBinding bind(@NonNull View rootView) {
    // The root view itself is linear1
    LinearLayout linear1 = (LinearLayout) rootView;

    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      // Because the root cast comes first, a root of the wrong type throws ClassCastException
      // before any missing id is reported.
      id = R.id.tv_filtrate;
      AppCompatTextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same view.
      return new AllAdaFiltrateConditionBinding((LinearLayout) rootView, linear1, tvFiltrate,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
