/*
 * Binds the home_ada_customer_list layout: a root LinearLayout, three image views, six text views
 * and one included layout. The included layout is exposed as its own AllItemOnuUserBinding rather
 * than as a bare view. inflate inflates the layout and delegates to bind, which walks the IDs in
 * order. bind wraps the include as soon as it is found, and throws a NullPointerException naming
 * the first ID that cannot be found. Once every lookup succeeds, all references are stored in
 * public final fields, with the root available through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class HomeAdaCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object, not a View. The included layout's inner views are reached
   * through its fields, and its root through its getRoot.
   */
  @NonNull
  public final AllItemOnuUserBinding ieUser;

  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvOmci;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvTr069;

  /**
   * Private, so instances only come from bind, which calls this after every child, including the
   * nested binding, was obtained.
   */
  private HomeAdaCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull AllItemOnuUserBinding ieUser, @NonNull AppCompatImageView ivActive,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivLayer1,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvOmci, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2, @NonNull AppCompatTextView tvTr069) {
    this.rootView = rootView;
    this.ieUser = ieUser;
    this.ivActive = ivActive;
    this.ivDevice = ivDevice;
    this.ivLayer1 = ivLayer1;
    this.tvData = tvData;
    this.tvDescribe = tvDescribe;
    this.tvOmci = tvOmci;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTr069 = tvTr069;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so that the inflated root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.home_ada_customer_list, parent, false);
    // Manual attach honours the caller's flag. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaCustomerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ie_user marks the include's root. It is fetched as a plain View because its type is left
      // to AllItemOnuUserBinding.bind.
      id = R.id.ie_user;
      View ieUser = ViewBindings.findChildViewById(rootView, id);
      if (ieUser == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the remaining nine
      // lookups run.
      AllItemOnuUserBinding binding_ieUser = AllItemOnuUserBinding.bind(ieUser);

      id = R.id.iv_active;
      AppCompatImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // ID iv_layer_1 maps to field ivLayer1. Each field name is its ID with the underscores
      // removed and the letter or digit after each one joined on.
      id = R.id.iv_layer_1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_omci;
      AppCompatTextView tvOmci = ViewBindings.findChildViewById(rootView, id);
      if (tvOmci == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_tr069;
      AppCompatTextView tvTr069 = ViewBindings.findChildViewById(rootView, id);
      if (tvTr069 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new HomeAdaCustomerListBinding((LinearLayout) rootView, binding_ieUser, ivActive,
          ivDevice, ivLayer1, tvData, tvDescribe, tvOmci, tvText1, tvText2, tvTr069);
    }
    // Example: if tv_omci is missing, the lookups from ie_user to tv_describe pass and id stays at
    // R.id.tv_omci, so the message ends with id/tv_omci.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
