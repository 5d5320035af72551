/*
 * Binds the home_ada_manage_sorting layout, with a ConstraintLayout root, to two image views, an
 * inner LinearLayout and a text view. The inflate methods inflate the layout and pass the root to
 * bind, which finds the four children in order and throws a NullPointerException with the resource
 * name of the first missing one. Only after all four are found does bind build the instance, so
 * every field is non-null.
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

public final class HomeAdaManageSortingBinding implements ViewBinding {
  /**
   * This is the view that bind received, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivSorting;

  @NonNull
  public final LinearLayout llSon;

  @NonNull
  public final AppCompatTextView tvName;

  private HomeAdaManageSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivSorting,
      @NonNull LinearLayout llSon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivSorting = ivSorting;
    this.llSon = llSon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaManageSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaManageSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back rather than the parent. The
    // parent, if any, only shapes the root's layout params until the manual attach below.
    View root = inflater.inflate(R.layout.home_ada_manage_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaManageSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break out of the labeled block leaves the missing
      // view's ID there for the error message.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_sorting;
      AppCompatImageView ivSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      id = R.id.ll_son;
      LinearLayout llSon = ViewBindings.findChildViewById(rootView, id);
      if (llSon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new HomeAdaManageSortingBinding((ConstraintLayout) rootView, ivSelected, ivSorting,
          llSon, tvName);
    }
    // Example: if ll_son is absent, iv_selected and iv_sorting pass and id holds R.id.ll_son. The
    // message ends with id/ll_son, and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
