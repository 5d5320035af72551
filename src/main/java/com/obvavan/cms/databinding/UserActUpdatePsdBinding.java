/*
 * Binds the user_act_update_psd layout to three MyEditText fields and three image views under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which resolves the six
 * children by id in field order. If all exist, the private constructor stores them; otherwise a
 * NullPointerException names the first absent id. This class attaches no listeners or behaviour to
 * any of the views; it only holds references to them.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class UserActUpdatePsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etPassword1;

  @NonNull
  public final MyEditText etPassword2;

  @NonNull
  public final MyEditText etPassword3;

  @NonNull
  public final AppCompatImageView ivEyes1;

  @NonNull
  public final AppCompatImageView ivEyes2;

  @NonNull
  public final AppCompatImageView ivEyes3;

  /**
   * Private, so instances come only from bind, after each of the six lookups has succeeded.
   */
  private UserActUpdatePsdBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etPassword1, @NonNull MyEditText etPassword2,
      @NonNull MyEditText etPassword3, @NonNull AppCompatImageView ivEyes1,
      @NonNull AppCompatImageView ivEyes2, @NonNull AppCompatImageView ivEyes3) {
    this.rootView = rootView;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPassword3 = etPassword3;
    this.ivEyes1 = ivEyes1;
    this.ivEyes2 = ivEyes2;
    this.ivEyes3 = ivEyes3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActUpdatePsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActUpdatePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the method keeps the layout root for bind; adding to
    // parent is a separate step.
    View root = inflater.inflate(R.layout.user_act_update_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActUpdatePsdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_password1 to et_password3, then iv_eyes1 to iv_eyes3; e.g. if et_password3
    // and iv_eyes2 are both absent, id is R.id.et_password3 and the image lookups never run.
    missingId: {
      MyEditText etPassword1 = ViewBindings.findChildViewById(rootView, R.id.et_password1);
      if (etPassword1 == null) {
        id = R.id.et_password1;
        break missingId;
      }
      MyEditText etPassword2 = ViewBindings.findChildViewById(rootView, R.id.et_password2);
      if (etPassword2 == null) {
        id = R.id.et_password2;
        break missingId;
      }
      MyEditText etPassword3 = ViewBindings.findChildViewById(rootView, R.id.et_password3);
      if (etPassword3 == null) {
        id = R.id.et_password3;
        break missingId;
      }
      AppCompatImageView ivEyes1 = ViewBindings.findChildViewById(rootView, R.id.iv_eyes1);
      if (ivEyes1 == null) {
        id = R.id.iv_eyes1;
        break missingId;
      }
      AppCompatImageView ivEyes2 = ViewBindings.findChildViewById(rootView, R.id.iv_eyes2);
      if (ivEyes2 == null) {
        id = R.id.iv_eyes2;
        break missingId;
      }
      AppCompatImageView ivEyes3 = ViewBindings.findChildViewById(rootView, R.id.iv_eyes3);
      if (ivEyes3 == null) {
        id = R.id.iv_eyes3;
        break missingId;
      }
      return new UserActUpdatePsdBinding((LinearLayout) rootView, etPassword1, etPassword2,
          etPassword3, ivEyes1, ivEyes2, ivEyes3);
    }
    // Resolves id to its resource name for the message; an id with no resource entry would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
