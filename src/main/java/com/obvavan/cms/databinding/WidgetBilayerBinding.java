/*
 * Binds the widget_bilayer layout, a ConstraintLayout holding a CircleView and an image view, to
 * two public fields. Inflation always goes through bind, which requires both children and
 * otherwise throws naming the missing id.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.CircleView;

public final class WidgetBilayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView cvLayer1;

  @NonNull
  public final AppCompatImageView ivLayer2;

  private WidgetBilayerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView cvLayer1,
      @NonNull AppCompatImageView ivLayer2) {
    this.rootView = rootView;
    this.cvLayer1 = cvLayer1;
    this.ivLayer2 = ivLayer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBilayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBilayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root. addView
    // then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_bilayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBilayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_layer1;
      // findChildViewById returns its result cast to the declared type. A cv_layer1 view that is
      // not a CircleView therefore fails with ClassCastException, not the missing-view exception.
      CircleView cvLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvLayer1 == null) {
        break missingId;
      }

      id = R.id.iv_layer2;
      AppCompatImageView ivLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      return new WidgetBilayerBinding((ConstraintLayout) rootView, cvLayer1, ivLayer2);
    }
    // Reached only through a break, with id still set to the last lookup, cv_layer1 or iv_layer2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
