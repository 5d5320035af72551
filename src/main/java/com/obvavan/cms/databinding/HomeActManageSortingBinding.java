/*
 * Wraps the home_act_manage_sorting layout, whose root is itself a RecyclerView, so there are no
 * child lookups: bind only checks for null and casts. The rootView and rvSorting fields always
 * refer to the same object.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.cms.R;

public final class HomeActManageSortingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSorting;

  private HomeActManageSortingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSorting) {
    this.rootView = rootView;
    this.rvSorting = rvSorting;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActManageSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActManageSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_act_manage_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActManageSortingBinding bind(@NonNull View rootView) {
    // Needed because there is no child lookup here: casting null succeeds, so without this check a
    // null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; the same reference fills both
    // constructor arguments.
    RecyclerView rvSorting = (RecyclerView) rootView;

    return new HomeActManageSortingBinding((RecyclerView) rootView, rvSorting);
  }
}
