/*
 * Wraps the tr069_ada_status_business layout in a typed holder. inflate builds the view tree from
 * the layout resource and passes it to bind, which finds eight child views by id and stores them,
 * with the root, in final fields. Callers either inflate a fresh tree or call bind on a tree they
 * already have. Either way, every field is non-null once an instance exists, because bind throws
 * rather than return a partial binding.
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
 * The constructor is private, so instances come only from bind. The public fields point into the
 * same tree that getRoot returns.
 */
public final class Tr069AdaStatusBusinessBinding implements ViewBinding {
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
  public final LinearLayout llErr;

  @NonNull
  public final AppCompatTextView tvErr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  private Tr069AdaStatusBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llDrawer,
      @NonNull LinearLayout llErr, @NonNull AppCompatTextView tvErr,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDrawer = ivDrawer;
    this.ivState = ivState;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.llErr = llErr;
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
  public static Tr069AdaStatusBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the branch below, so both paths end in bind.
    View root = inflater.inflate(R.layout.tr069_ada_status_business, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure below can name the missing view.
    int id;
    // Every check breaks out of this labelled block at the first null, so no later view is looked
    // up once one is missing. If iv_state and tv_name are both absent, the message names only
    // iv_state.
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

      id = R.id.ll_err;
      LinearLayout llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
        break missingId;
      }

      id = R.id.tv_err;
      AppCompatTextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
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

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even if all eight children were found.
      return new Tr069AdaStatusBusinessBinding((LinearLayout) rootView, ivDrawer, ivState,
          ivWarning, llDrawer, llErr, tvErr, tvName, tvState);
    }
    // Reached only after a break, when id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
