/*
 * Holds typed references to the seven required views of the tr069_ada_status_ping layout under a
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind, which looks up
 * each id in a fixed order. bind builds the immutable binding only when all seven are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069AdaStatusPingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final AppCompatTextView tvErr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so every instance comes from bind after all seven lookups returned non-null views.
   */
  private Tr069AdaStatusPingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llDrawer,
      @NonNull AppCompatTextView tvErr, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDrawer = ivDrawer;
    this.ivState = ivState;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.tvErr = tvErr;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaStatusPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own LinearLayout; parent only
    // supplies layout params. Attaching is done separately below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.tr069_ada_status_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusPingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is ivDrawer, ivState, ivWarning, llDrawer, tvErr, tvName, tvState. If
    // ivWarning is absent, the block exits with id equal to R.id.ivWarning and the last four ids
    // are never searched.
    missingId: {
      id = R.id.ivDrawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llDrawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.tvErr;
      AppCompatTextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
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

      // The cast runs only when every view was found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new Tr069AdaStatusPingBinding((LinearLayout) rootView, ivDrawer, ivState, ivWarning,
          llDrawer, tvErr, tvName, tvState);
    }
    // Reached only through a break. The id left in id is turned into its resource name so the
    // exception message identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
