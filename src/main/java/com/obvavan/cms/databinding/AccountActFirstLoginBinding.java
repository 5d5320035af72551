/*
 * Binding for the account_act_first_login layout, holding two DrawableCenterTextView buttons, two
 * LinearLayout containers and a text view. Control flows from inflate to bind to the private
 * constructor. bind checks the five IDs in order and throws on the first one not found, so a
 * returned binding never holds a null view.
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
import com.david.common.widget.view.DrawableCenterTextView;

public final class AccountActFirstLoginBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btLogin1;

  @NonNull
  public final DrawableCenterTextView btLogin2;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llSaas;

  @NonNull
  public final AppCompatTextView tvLoginMode;

  private AccountActFirstLoginBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btLogin1, @NonNull DrawableCenterTextView btLogin2,
      @NonNull LinearLayout llLoginMode, @NonNull LinearLayout llSaas,
      @NonNull AppCompatTextView tvLoginMode) {
    this.rootView = rootView;
    this.btLogin1 = btLogin1;
    this.btLogin2 = btLogin2;
    this.llLoginMode = llLoginMode;
    this.llSaas = llSaas;
    this.tvLoginMode = tvLoginMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs to find children
    // beneath it; attaching happens separately when requested.
    View root = inflater.inflate(R.layout.account_act_first_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActFirstLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as bt_login_1, bt_login_2, ll_login_mode, ll_saas, tv_login_mode, and this
      // order decides which ID the exception names when several are absent.
      id = R.id.bt_login_1;
      DrawableCenterTextView btLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btLogin1 == null) {
        break missingId;
      }

      id = R.id.bt_login_2;
      DrawableCenterTextView btLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btLogin2 == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_saas;
      LinearLayout llSaas = ViewBindings.findChildViewById(rootView, id);
      if (llSaas == null) {
        break missingId;
      }

      id = R.id.tv_login_mode;
      AppCompatTextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      return new AccountActFirstLoginBinding((LinearLayout) rootView, btLogin1, btLogin2,
          llLoginMode, llSaas, tvLoginMode);
    }
    // id still holds the ID of the failed lookup, because each break happens right after id is
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
