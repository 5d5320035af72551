/*
 * Binding for the account_act_index_list layout, whose ConstraintLayout root holds an
 * AddressListView and a SimpleSideBar. inflate produces the view tree, and bind resolves elv_list
 * and then ssb_sideBar. The binding is built only when both are found; otherwise bind throws with
 * the missing ID's resource name.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.AddressListView;
import com.david.common.widget.view.SimpleSideBar;

public final class AccountActIndexListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot needs no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressListView elvList;

  @NonNull
  public final SimpleSideBar ssbSideBar;

  private AccountActIndexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressListView elvList, @NonNull SimpleSideBar ssbSideBar) {
    this.rootView = rootView;
    this.elvList = elvList;
    this.ssbSideBar = ssbSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_act_index_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActIndexListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elv_list;
      AddressListView elvList = ViewBindings.findChildViewById(rootView, id);
      if (elvList == null) {
        break missingId;
      }

      // If elv_list was found but this view is not, id now holds ssb_sideBar, and that name is
      // reported.
      id = R.id.ssb_sideBar;
      SimpleSideBar ssbSideBar = ViewBindings.findChildViewById(rootView, id);
      if (ssbSideBar == null) {
        break missingId;
      }

      return new AccountActIndexListBinding((ConstraintLayout) rootView, elvList, ssbSideBar);
    }
    // With a root that has neither child, the message names elv_list, the first ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
