/*
 * Binds the account_act_reset_password layout, rooted at a LinearLayout, to a button, four
 * MyEditText inputs, two image views and a text view held in final fields. inflate creates the
 * layout and hands it to bind. bind resolves the eight ids one by one and builds the binding only
 * when none is missing; otherwise it throws with the name of the first missing id.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class AccountActResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final MyEditText etCaptcha;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etPassword1;

  @NonNull
  public final MyEditText etPassword2;

  @NonNull
  public final AppCompatImageView ivEyes1;

  @NonNull
  public final AppCompatImageView ivEyes2;

  @NonNull
  public final AppCompatTextView tvCaptcha;

  /**
   * Called only from bind, with the arguments in the same order as the lookups there.
   */
  private AccountActResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull MyEditText etCaptcha, @NonNull MyEditText etEmail, @NonNull MyEditText etPassword1,
      @NonNull MyEditText etPassword2, @NonNull AppCompatImageView ivEyes1,
      @NonNull AppCompatImageView ivEyes2, @NonNull AppCompatTextView tvCaptcha) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.ivEyes1 = ivEyes1;
    this.ivEyes2 = ivEyes2;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_act_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btSure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      // The checks run in field order, so if btSure is missing, the later ids are never looked up.
      id = R.id.etCaptcha;
      MyEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      MyEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      MyEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.ivEyes1;
      AppCompatImageView ivEyes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes1 == null) {
        break missingId;
      }

      id = R.id.ivEyes2;
      AppCompatImageView ivEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes2 == null) {
        break missingId;
      }

      id = R.id.tvCaptcha;
      AppCompatTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a LinearLayout.
      return new AccountActResetPasswordBinding((LinearLayout) rootView, btSure, etCaptcha, etEmail,
          etPassword1, etPassword2, ivEyes1, ivEyes2, tvCaptcha);
    }
    // For example, if every view is present except tvCaptcha, all earlier checks pass, id ends as
    // R.id.tvCaptcha, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
