/*
 * Binds the account_act_register_saas layout, rooted at a NestedScrollView, to sixteen typed
 * fields: one button, five MyEditText inputs, three image views, three linear layouts and four
 * text views. The views come either from an inflate overload, which inflates the layout and passes
 * its root on, or from bind on a root that already exists. bind resolves each id in the same order
 * as the constructor parameters and stops at the first failure, so a binding exists only when the
 * whole set was found. The fields are final and set once, so a binding always points at the views
 * of the root it was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class AccountActRegisterSaasBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without the caller needing a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final MyEditText etCaptcha;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etFirms;

  @NonNull
  public final MyEditText etPassword1;

  @NonNull
  public final MyEditText etPassword2;

  @NonNull
  public final AppCompatImageView ivEyes1;

  @NonNull
  public final AppCompatImageView ivEyes2;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final AppCompatTextView tvCaptcha;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvZone;

  /**
   * The parameter order matches the lookup order in bind and the argument list of the constructor
   * call there. Adding a view means changing all three places together.
   */
  private AccountActRegisterSaasBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btRegister, @NonNull MyEditText etCaptcha, @NonNull MyEditText etEmail,
      @NonNull MyEditText etFirms, @NonNull MyEditText etPassword1, @NonNull MyEditText etPassword2,
      @NonNull AppCompatImageView ivEyes1, @NonNull AppCompatImageView ivEyes2,
      @NonNull AppCompatImageView ivProtocol, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout llZone, @NonNull AppCompatTextView tvCaptcha,
      @NonNull AppCompatTextView tvProtocol, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvZone) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.etFirms = etFirms;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.ivEyes1 = ivEyes1;
    this.ivEyes2 = ivEyes2;
    this.ivProtocol = ivProtocol;
    this.llProtocol = llProtocol;
    this.llRegion = llRegion;
    this.llZone = llZone;
    this.tvCaptcha = tvCaptcha;
    this.tvProtocol = tvProtocol;
    this.tvRegion = tvRegion;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActRegisterSaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActRegisterSaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the inflated root, not parent. Here
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.account_act_register_saas, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActRegisterSaasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btRegister;
      // Gives null when no child under rootView has this id. The check below turns that into a
      // break instead of carrying on with a null.
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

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

      id = R.id.etFirms;
      MyEditText etFirms = ViewBindings.findChildViewById(rootView, id);
      if (etFirms == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      MyEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      // etPassword1 and etPassword2 are two separate ids, each looked up and checked on its own;
      // the same holds for ivEyes1 and ivEyes2 below.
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

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llRegion;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.llZone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.tvCaptcha;
      AppCompatTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvZone;
      AppCompatTextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast requires rootView to be a
      // NestedScrollView.
      return new AccountActRegisterSaasBinding((NestedScrollView) rootView, btRegister, etCaptcha,
          etEmail, etFirms, etPassword1, etPassword2, ivEyes1, ivEyes2, ivProtocol, llProtocol,
          llRegion, llZone, tvCaptcha, tvProtocol, tvRegion, tvZone);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.llRegion if
    // every view up to llProtocol was found. getResourceName turns that number into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which would break the @NonNull promise
    // of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
