/*
 * Holds typed references to the required children of an inflated tr069_item_status_wifi layout:
 * blType, ivLan and tvName under a ConstraintLayout root. Inflation always leads into bind, which
 * searches the root's descendants for each id in turn. It builds the instance only when every
 * child is present, and otherwise throws with the name of the first absent id.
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
import com.obvavan.cms.app.widget.BilayerLayout;

public final class Tr069ItemStatusWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BilayerLayout blType;

  @NonNull
  public final AppCompatImageView ivLan;

  @NonNull
  public final AppCompatTextView tvName;

  private Tr069ItemStatusWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BilayerLayout blType, @NonNull AppCompatImageView ivLan,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.blType = blType;
    this.ivLan = ivLan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ItemStatusWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemStatusWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to it is a separate
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.tr069_item_status_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemStatusWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    // A break skips the constructor call and lands on the error path, with id left at the last
    // lookup that was tried.
    missingId: {
      id = R.id.blType;
      BilayerLayout blType = ViewBindings.findChildViewById(rootView, id);
      if (blType == null) {
        break missingId;
      }

      id = R.id.ivLan;
      AppCompatImageView ivLan = ViewBindings.findChildViewById(rootView, id);
      if (ivLan == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found, so every public field is non-null from here on.
      return new Tr069ItemStatusWifiBinding((ConstraintLayout) rootView, blType, ivLan, tvName);
    }
    // If ivLan and tvName were both missing, only ivLan is reported, because the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
