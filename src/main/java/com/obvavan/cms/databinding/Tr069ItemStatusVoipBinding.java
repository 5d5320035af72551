/*
 * Holds typed references to the three required children of an inflated tr069_item_status_voip
 * layout, whose root must be a ConstraintLayout. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up blType, tvName and tvState in that order, then either returns an
 * instance or throws naming the first missing id. The private constructor keeps bind as the only
 * way to create one.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;

public final class Tr069ItemStatusVoipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BilayerLayout blType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  private Tr069ItemStatusVoipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BilayerLayout blType, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.blType = blType;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ItemStatusVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemStatusVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_item_status_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemStatusVoipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    // A null lookup leaves the block with id still naming that view; for example, if tvName is
    // absent, blType has already been found and id holds tvName's id when the exception message is
    // built.
    missingId: {
      id = R.id.blType;
      BilayerLayout blType = ViewBindings.findChildViewById(rootView, id);
      if (blType == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException, not the missing-view error, if the layout's
      // root is not a ConstraintLayout.
      return new Tr069ItemStatusVoipBinding((ConstraintLayout) rootView, blType, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
