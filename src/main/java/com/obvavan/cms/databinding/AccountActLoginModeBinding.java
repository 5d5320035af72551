/*
 * Binds the account_act_login_mode layout, whose root is a ConstraintLayout, to one image view and
 * five text views held in final fields. The inflate overloads build the layout and pass the root
 * to bind. bind checks the six ids in declaration order and either returns a complete instance or
 * throws for the first id it cannot find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AccountActLoginModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvPrivateLabel;

  @NonNull
  public final AppCompatTextView tvSaas;

  @NonNull
  public final AppCompatTextView tvSaasLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field is ever null.
   */
  private AccountActLoginModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatTextView tvPrivate,
      @NonNull AppCompatTextView tvPrivateLabel, @NonNull AppCompatTextView tvSaas,
      @NonNull AppCompatTextView tvSaasLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvPrivate = tvPrivate;
    this.tvPrivateLabel = tvPrivateLabel;
    this.tvSaas = tvSaas;
    this.tvSaasLabel = tvSaasLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the value passed to bind is the layout root itself. When
    // attachToParent is set, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.account_act_login_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActLoginModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPrivateLabel;
      AppCompatTextView tvPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLabel == null) {
        break missingId;
      }

      id = R.id.tvSaas;
      AppCompatTextView tvSaas = ViewBindings.findChildViewById(rootView, id);
      if (tvSaas == null) {
        break missingId;
      }

      id = R.id.tvSaasLabel;
      AppCompatTextView tvSaasLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaasLabel == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all six ids were found under
      // rootView.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new AccountActLoginModeBinding((ConstraintLayout) rootView, ivFinish, tvPrivate,
          tvPrivateLabel, tvSaas, tvSaasLabel, tvTitle);
    }
    // For example, if ivFinish is present but tvPrivate is not, the block exits after the second
    // lookup with id equal to R.id.tvPrivate, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
