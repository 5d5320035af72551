/*
 * Binds the float_view layout, a RelativeLayout root with a single image view, clickOnIV. Both
 * inflate overloads end in bind, which throws if that child is absent, so getRoot() and clickOnIV
 * are always set on a returned binding.
 */
package com.david.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.david.common.R;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clickOnIV;

  private FloatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clickOnIV) {
    this.rootView = rootView;
    this.clickOnIV = clickOnIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned view stays the
    // RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickOnIV;
      // Only the root's descendants are searched, so the root itself cannot satisfy this id.
      AppCompatImageView clickOnIV = ViewBindings.findChildViewById(rootView, id);
      if (clickOnIV == null) {
        break missingId;
      }

      return new FloatViewBinding((RelativeLayout) rootView, clickOnIV);
    }
    // The message names the missing id in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
