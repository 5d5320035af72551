/*
 * Binds the olt_ada_panel_control layout, a ConstraintLayout root with one image view and one text
 * view. inflate builds the tree, and bind checks ivControl, then tvModel, and wraps them with the
 * root. If a view is absent, bind throws a NullPointerException naming the first id it cannot
 * find.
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

public final class OltAdaPanelControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final AppCompatTextView tvModel;

  /**
   * Called only from bind, with both children already known to be non-null.
   */
  private OltAdaPanelControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivControl, @NonNull AppCompatTextView tvModel) {
    this.rootView = rootView;
    this.ivControl = ivControl;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltAdaPanelControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltAdaPanelControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the root gets layout params from parent but is
    // added only by the addView below.
    View root = inflater.inflate(R.layout.olt_ada_panel_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltAdaPanelControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivControl;
      AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      // Reached only if ivControl was found. When both views are absent, the error names
      // ivControl.
      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OltAdaPanelControlBinding((ConstraintLayout) rootView, ivControl, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
