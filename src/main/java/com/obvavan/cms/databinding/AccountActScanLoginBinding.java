/*
 * Binds the account_act_scan_login layout, rooted at a ConstraintLayout, to a FrameLayout, an
 * image view and three text views held in final fields. The inflate overloads produce the root and
 * hand it to bind. bind resolves the five ids in order and either builds the binding or throws for
 * the first id it cannot find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AccountActScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flZxing;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvFlashlight;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private AccountActScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flZxing, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvFlashlight,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.flZxing = flZxing;
    this.imageView = imageView;
    this.tvEdit = tvEdit;
    this.tvFlashlight = tvFlashlight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() before the views can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. When attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.account_act_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActScanLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flZxing;
      FrameLayout flZxing = ViewBindings.findChildViewById(rootView, id);
      if (flZxing == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFlashlight;
      AppCompatTextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Finding every child does not prevent a
      // ClassCastException here.
      return new AccountActScanLoginBinding((ConstraintLayout) rootView, flZxing, imageView, tvEdit,
          tvFlashlight, tvRight);
    }
    // If flZxing is found but imageView is not, id is R.id.imageView, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
