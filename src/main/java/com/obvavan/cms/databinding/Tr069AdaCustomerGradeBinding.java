/*
 * Binds layout tr069_ada_customer_grade, whose root is itself the only bound view, an
 * AppCompatImageView. inflate delegates to bind, which does no child lookup.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.cms.R;

public final class Tr069AdaCustomerGradeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivGrade;

  private Tr069AdaCustomerGradeBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivGrade) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaCustomerGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaCustomerGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tr069_ada_customer_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaCustomerGradeBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, this one rejects a null root directly with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivGrade and getRoot refer to the same view object, because the cast is applied to rootView
    // itself. A root of any other type throws ClassCastException here.
    AppCompatImageView ivGrade = (AppCompatImageView) rootView;

    return new Tr069AdaCustomerGradeBinding((AppCompatImageView) rootView, ivGrade);
  }
}
