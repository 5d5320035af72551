/*
 * Binds a layout whose root is itself a CustomToolBar, so no child lookup is needed. bind casts
 * the root and stores it twice, once as the root and once as the customToolBar field. inflate
 * creates the tree detached, adds it to parent if asked, then binds it.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.CustomToolBar;

public final class AllTitleViewBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  @NonNull
  public final CustomToolBar customToolBar;

  private AllTitleViewBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTitleViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CustomToolBar fails here with ClassCastException. As a result,
    // getRoot and customToolBar always return the same object.
    CustomToolBar customToolBar = (CustomToolBar) rootView;

    return new AllTitleViewBinding((CustomToolBar) rootView, customToolBar);
  }
}
