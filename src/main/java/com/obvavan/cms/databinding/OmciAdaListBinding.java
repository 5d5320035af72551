/*
 * Gives typed access to the children of the omci_ada_list layout: a ConstraintLayout root holding
 * an included user item, two images and two text views. Both inflate overloads end in bind, which
 * resolves every child once and passes them to the private constructor, so a built instance never
 * holds a null field and no lookup is repeated later.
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

public final class OmciAdaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for the included item rather than its raw view, so that item's own
   * children are reached through it.
   */
  @NonNull
  public final AllItemOnuUserBinding ieUser;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private OmciAdaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllItemOnuUserBinding ieUser, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivLayer1, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ieUser = ieUser;
    this.ivDevice = ivDevice;
    this.ivLayer1 = ivLayer1;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciAdaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciAdaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false stops
    // it from attaching; inflating with attach true would return the parent instead of the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.omci_ada_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciAdaListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ie_user;
      View ieUser = ViewBindings.findChildViewById(rootView, id);
      if (ieUser == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so its own lookups run
      // before iv_device is checked.
      AllItemOnuUserBinding binding_ieUser = AllItemOnuUserBinding.bind(ieUser);

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_layer_1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new OmciAdaListBinding((ConstraintLayout) rootView, binding_ieUser, ivDevice, ivLayer1,
          tvName, tvTitle);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // that exact view, in the package:id/name form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
