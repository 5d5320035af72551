/*
 * Binds the olt_item_panel layout into a holder with references to its root LinearLayout and eight
 * children: two image views, four text views, a ConstraintLayout and a plain view. inflate creates
 * the tree from the layout and hands it to bind. bind may also be called on an existing tree, for
 * example a row view reused by a list. bind resolves each id in a fixed order and either builds
 * the holder with every field set or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OltItemPanelBinding implements ViewBinding {
  /**
   * The one view that callers attach or pass on; all the children below sit within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomText;

  @NonNull
  public final AppCompatImageView ivPanelLower;

  @NonNull
  public final AppCompatImageView ivPanelUpper;

  @NonNull
  public final AppCompatTextView tvNameLeft;

  @NonNull
  public final AppCompatTextView tvNameLower;

  @NonNull
  public final AppCompatTextView tvNameRight;

  @NonNull
  public final AppCompatTextView tvNameUpper;

  /**
   * Typed as View because the layout needs only its id here, so no cast is applied to it.
   */
  @NonNull
  public final View vMiddle;

  /**
   * Reached only from bind. The parameter order must match the argument list there, because the
   * text views share a type and the compiler cannot catch a swap.
   */
  private OltItemPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomText, @NonNull AppCompatImageView ivPanelLower,
      @NonNull AppCompatImageView ivPanelUpper, @NonNull AppCompatTextView tvNameLeft,
      @NonNull AppCompatTextView tvNameLower, @NonNull AppCompatTextView tvNameRight,
      @NonNull AppCompatTextView tvNameUpper, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.clBottomText = clBottomText;
    this.ivPanelLower = ivPanelLower;
    this.ivPanelUpper = ivPanelUpper;
    this.tvNameLeft = tvNameLeft;
    this.tvNameLower = tvNameLower;
    this.tvNameRight = tvNameRight;
    this.tvNameUpper = tvNameUpper;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never inflated straight into parent. When attachToParent is true it is added
   * afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static OltItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olt_item_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltItemPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the code below knows which id
      // failed.
      id = R.id.cl_bottom_text;
      ConstraintLayout clBottomText = ViewBindings.findChildViewById(rootView, id);
      if (clBottomText == null) {
        break missingId;
      }

      id = R.id.iv_panel_lower;
      AppCompatImageView ivPanelLower = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelLower == null) {
        break missingId;
      }

      id = R.id.iv_panel_upper;
      AppCompatImageView ivPanelUpper = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelUpper == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      AppCompatTextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_lower;
      AppCompatTextView tvNameLower = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLower == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      AppCompatTextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_name_upper;
      AppCompatTextView tvNameUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUpper == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new OltItemPanelBinding((LinearLayout) rootView, clBottomText, ivPanelLower,
          ivPanelUpper, tvNameLeft, tvNameLower, tvNameRight, tvNameUpper, vMiddle);
    }
    // Reports the failed id by its resource name, for example a missing v_middle after the seven
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
