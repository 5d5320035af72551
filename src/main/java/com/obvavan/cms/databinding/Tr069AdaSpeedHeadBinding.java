/*
 * Binds layout tr069_ada_speed_head, which has no bound children. The binding holds only the
 * LinearLayout root for callers to reach through getRoot.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.cms.R;

public final class Tr069AdaSpeedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Tr069AdaSpeedHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaSpeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaSpeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root instead of the parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.tr069_ada_speed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaSpeedHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind needs nothing beyond the root: a null root throws NullPointerException, and a root that
    // is not a LinearLayout fails this cast.
    return new Tr069AdaSpeedHeadBinding((LinearLayout) rootView);
  }
}
