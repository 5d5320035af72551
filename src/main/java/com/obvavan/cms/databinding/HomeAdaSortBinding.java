/*
 * Binds a layout whose entire content is one DrawableCenterTextView, so the binding holds only its
 * root. inflate builds the view and passes it to bind, which does no ID lookups and only checks
 * the root for null and casts it.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.cms.R;
import com.david.common.widget.view.DrawableCenterTextView;

public final class HomeAdaSortBinding implements ViewBinding {
  @NonNull
  private final DrawableCenterTextView rootView;

  private HomeAdaSortBinding(@NonNull DrawableCenterTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_ada_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaSortBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. This explicit check fails
    // immediately with the message "rootView" instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so nothing else is required. The cast throws a ClassCastException
    // if the layout root is some other class.
    return new HomeAdaSortBinding((DrawableCenterTextView) rootView);
  }
}
