/*
 * Binds layout tr069_ada_speed_footer, which exposes no child fields. The binding only wraps its
 * LinearLayout root, which getRoot returns.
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

public final class Tr069AdaSpeedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Tr069AdaSpeedFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaSpeedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaSpeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.tr069_ada_speed_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaSpeedFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so bind succeeds for any non-null LinearLayout and throws
    // ClassCastException for other view types.
    return new Tr069AdaSpeedFooterBinding((LinearLayout) rootView);
  }
}
