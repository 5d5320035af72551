/*
 * Turns the open_act_login_olt layout into an object holding typed references to its button, three
 * MyEditText fields and image view. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind resolves every required child before constructing the object. A returned binding therefore
 * never holds a null field, and a layout lacking any of those children fails with a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class OpenActLoginOltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etIp;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEyes;

  private OpenActLoginOltBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull MyEditText etEmail, @NonNull MyEditText etIp, @NonNull MyEditText etPassword,
      @NonNull AppCompatImageView ivEyes) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etEmail = etEmail;
    this.etIp = etIp;
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActLoginOltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActLoginOltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false defers
    // attaching. With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.open_act_login_olt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActLoginOltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_email;
      MyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_ip;
      MyEditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_password;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new OpenActLoginOltBinding((LinearLayout) rootView, btNext, etEmail, etIp, etPassword,
          ivEyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
