/*
 * Holds the all_fra_list layout, whose root is a SmartRefreshLayout published again as srlList,
 * with a RecyclerView inside. bind checks only rv_list by id. The refresh layout needs no lookup
 * because it is the root itself.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AllFraListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView, so getRoot and srlList refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  private AllFraListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFraListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the refresh layout root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the SmartRefreshLayout root rather than the parent because attach is false. The
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.all_fra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFraListBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root view itself is srlList
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView;

      // rv_list was the only lookup, so reaching this line means the single required child exists.
      // For a root of another class, the earlier cast would already have thrown
      // ClassCastException.
      return new AllFraListBinding((SmartRefreshLayout) rootView, rvList, srlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
