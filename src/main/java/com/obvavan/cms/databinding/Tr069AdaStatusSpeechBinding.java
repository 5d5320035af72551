/*
 * Holds typed references to the nine required views of the tr069_ada_status_speech layout under a
 * LinearLayout root. Both inflate overloads create the tree and hand it to bind, which looks up
 * each id in a fixed order. bind builds the binding only when all nine are present, and otherwise
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * a binding never points at a different view later.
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

public final class Tr069AdaStatusSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * The three LinearLayout containers llDrawer, llErr and llPort are all required. This layout has
   * llPort, which the ping layout lacks, and llErr alongside tvErr.
   */
  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final LinearLayout llPort;

  @NonNull
  public final AppCompatTextView tvErr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so every instance comes from bind after all nine lookups returned non-null views.
   */
  private Tr069AdaStatusSpeechBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llDrawer,
      @NonNull LinearLayout llErr, @NonNull LinearLayout llPort, @NonNull AppCompatTextView tvErr,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDrawer = ivDrawer;
    this.ivState = ivState;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.llErr = llErr;
    this.llPort = llPort;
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
  public static Tr069AdaStatusSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own LinearLayout rather than parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tr069_ada_status_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusSpeechBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ivDrawer, ivState, ivWarning, llDrawer, llErr, llPort, tvErr, tvName, tvState.
    // If only llPort is missing, the first five succeed, id becomes R.id.llPort, and the block
    // exits before tvErr is searched.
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

      id = R.id.llErr;
      LinearLayout llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
        break missingId;
      }

      id = R.id.llPort;
      LinearLayout llPort = ViewBindings.findChildViewById(rootView, id);
      if (llPort == null) {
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

      // The cast runs only after all nine views are found, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-id error.
      return new Tr069AdaStatusSpeechBinding((LinearLayout) rootView, ivDrawer, ivState, ivWarning,
          llDrawer, llErr, llPort, tvErr, tvName, tvState);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
