/*
 * Binds the tr069_ada_status_dhcp layout through the same inflate-then-bind path as the other
 * bindings, but with a shorter set of six required views. Unlike the business binding, bind looks
 * up no ll_err or tv_err, so a layout without them still binds. A returned instance always has
 * every field set, since bind throws on the first missing view.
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

/**
 * Created only by bind; the fields point to views inside the tree returned by getRoot.
 */
public final class Tr069AdaStatusDhcpBinding implements ViewBinding {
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
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  private Tr069AdaStatusDhcpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llDrawer,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDrawer = ivDrawer;
    this.ivState = ivState;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaStatusDhcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusDhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.tr069_ada_status_dhcp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusDhcpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure below can name the missing view.
    int id;
    // The six lookups run in alphabetical order of id, and the first missing one ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.iv_drawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new Tr069AdaStatusDhcpBinding((LinearLayout) rootView, ivDrawer, ivState, ivWarning,
          llDrawer, tvName, tvState);
    }
    // Turns the failed id into a resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
