/*
 * Holds typed references to the six required views of the tr069_ada_status_wifi layout under a
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind. bind looks up
 * each id in a fixed order and builds the immutable binding only when all six exist, and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class Tr069AdaStatusWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so every instance comes from bind after all six lookups returned non-null views.
   */
  private Tr069AdaStatusWifiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivWarning,
      @NonNull LinearLayout llDrawer, @NonNull LinearLayout llErr, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDrawer = ivDrawer;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.llErr = llErr;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaStatusWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. A requested attach
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tr069_ada_status_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusWifiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ivDrawer, ivWarning, llDrawer, llErr, tvName, tvState. If tvName is missing,
    // four lookups succeed, id becomes R.id.tvName, and tvState is never searched.
    missingId: {
      id = R.id.ivDrawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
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

      id = R.id.llErr;
      LinearLayout llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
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

      // The cast runs only once all six views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new Tr069AdaStatusWifiBinding((LinearLayout) rootView, ivDrawer, ivWarning, llDrawer,
          llErr, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
