/*
 * Binds the views of the account_act_login layout to typed, final fields, so callers reach them
 * without doing their own lookups. Callers either call an inflate overload, which inflates the
 * layout and passes the new root to bind, or call bind directly on a root they already hold. bind
 * looks up each child id in a fixed order and builds the object only after all fourteen are found;
 * otherwise it throws, naming the first id that was not found. Once built, an instance keeps the
 * same root and child views for its whole life.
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
import com.david.common.widget.view.DrawableCenterTextView;
import com.david.common.widget.view.MyEditText;

public final class AccountActLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, while the child views are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin1;

  @NonNull
  public final DrawableCenterTextView btLogin2;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final MyEditText etUrl;

  @NonNull
  public final AppCompatImageView ivEyes;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llSaas;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AccountActLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin1,
      @NonNull DrawableCenterTextView btLogin2, @NonNull MyEditText etEmail,
      @NonNull MyEditText etPassword, @NonNull MyEditText etUrl, @NonNull AppCompatImageView ivEyes,
      @NonNull AppCompatImageView ivProtocol, @NonNull LinearLayout llLoginMode,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llSaas, @NonNull LinearLayout llWay,
      @NonNull AppCompatTextView tvForget, @NonNull AppCompatTextView tvProtocol,
      @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.btLogin1 = btLogin1;
    this.btLogin2 = btLogin2;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUrl = etUrl;
    this.ivEyes = ivEyes;
    this.ivProtocol = ivProtocol;
    this.llLoginMode = llLoginMode;
    this.llProtocol = llProtocol;
    this.llSaas = llSaas;
    this.llWay = llWay;
    this.tvForget = tvForget;
    this.tvProtocol = tvProtocol;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must attach it, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static AccountActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater uses parent only to build the root's layout params.
    // Attaching is done by hand on the next lines so that bind always receives the layout root.
    // When LayoutInflater attaches the view itself, it returns the parent instead.
    View root = inflater.inflate(R.layout.account_act_login, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btLogin1;
      // findChildViewById returns null rather than throwing when no child has the id, and the null
      // checks depend on that.
      Button btLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btLogin1 == null) {
        break missingId;
      }

      id = R.id.btLogin2;
      DrawableCenterTextView btLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btLogin2 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUrl;
      MyEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.llLoginMode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llSaas;
      LinearLayout llSaas = ViewBindings.findChildViewById(rootView, id);
      if (llSaas == null) {
        break missingId;
      }

      id = R.id.llWay;
      LinearLayout llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.tvForget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even though every child was found.
      return new AccountActLoginBinding((LinearLayout) rootView, btLogin1, btLogin2, etEmail,
          etPassword, etUrl, ivEyes, ivProtocol, llLoginMode, llProtocol, llSaas, llWay, tvForget,
          tvProtocol, tvUrl);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if btLogin1
    // and btLogin2 are found but etEmail is not, id is R.id.etEmail, and the message ends with its
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding with null fields, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
