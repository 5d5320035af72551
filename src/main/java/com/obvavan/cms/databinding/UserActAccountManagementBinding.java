/*
 * Binds the user_act_account_management layout to typed fields: inflate builds the view tree, bind
 * finds the two ChoiceView children by id, and the private constructor stores them with the root.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;

public final class UserActAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceView layout1;

  @NonNull
  public final ChoiceView layout2;

  private UserActAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ChoiceView layout1, @NonNull ChoiceView layout2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, because an attaching inflate returns the parent rather
    // than the layout root; the parent only supplies layout params, and adding happens below so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.user_act_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first absent id breaks out with id set, so only that one is
    // reported; e.g. layout_1 found but layout_2 absent gives id = R.id.layout_2.
    missingId: {
      ChoiceView layout1 = ViewBindings.findChildViewById(rootView, R.id.layout_1);
      if (layout1 == null) {
        id = R.id.layout_1;
        break missingId;
      }
      ChoiceView layout2 = ViewBindings.findChildViewById(rootView, R.id.layout_2);
      if (layout2 == null) {
        id = R.id.layout_2;
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UserActAccountManagementBinding((LinearLayout) rootView, layout1, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
