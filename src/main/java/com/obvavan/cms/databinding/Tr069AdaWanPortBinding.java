/*
 * Binds the tr069_ada_wan_port layout, whose root is a ConstraintLayout, to its two required text
 * views tvBinding and tvPort. inflate creates the tree and calls bind, which builds the binding
 * only when both ids resolve, and otherwise throws a NullPointerException naming the missing one.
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

public final class Tr069AdaWanPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBinding;

  @NonNull
  public final AppCompatTextView tvPort;

  private Tr069AdaWanPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBinding, @NonNull AppCompatTextView tvPort) {
    this.rootView = rootView;
    this.tvBinding = tvBinding;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaWanPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaWanPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the ConstraintLayout itself. A requested attach
    // is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.tr069_ada_wan_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaWanPortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // tvBinding is checked first, so when both views are missing the message names tvBinding.
    missingId: {
      id = R.id.tvBinding;
      AppCompatTextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tvPort;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the LinearLayout roots of the status bindings,
      // or this cast throws ClassCastException.
      return new Tr069AdaWanPortBinding((ConstraintLayout) rootView, tvBinding, tvPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
