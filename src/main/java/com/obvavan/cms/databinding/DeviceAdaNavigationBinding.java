/*
 * Binds a navigation item layout: a LinearLayout root holding one image view and one text view.
 * inflate builds the tree and bind resolves both children. A holder is returned only when both are
 * present; otherwise bind throws with the name of the first missing id.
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

public final class DeviceAdaNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatTextView tvNavigation;

  private DeviceAdaNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavigation, @NonNull AppCompatTextView tvNavigation) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAdaNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAdaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the root even though it is not attached
    // here. The one-argument overload passes null, so the root gets no params from a parent.
    View root = inflater.inflate(R.layout.device_ada_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAdaNavigationBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, R.id.iv_navigation);
      if (ivNavigation == null) {
        id = R.id.iv_navigation;
        break missingId;
      }

      // Only reached when iv_navigation was found. If tv_navigation alone is missing, the message
      // names tv_navigation.
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, R.id.tv_navigation);
      if (tvNavigation == null) {
        id = R.id.tv_navigation;
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new DeviceAdaNavigationBinding((LinearLayout) rootView, ivNavigation, tvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
