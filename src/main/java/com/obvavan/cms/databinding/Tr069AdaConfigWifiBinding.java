/*
 * Binds layout tr069_ada_config_wifi, a ConstraintLayout root with a plain View, a LinearLayout, a
 * SwitchCompat and an AppCompatTextView. inflate delegates to bind, which finds all four children
 * or throws, so a returned binding never holds a missing view.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069AdaConfigWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final SwitchCompat scType;

  @NonNull
  public final AppCompatTextView tvType;

  private Tr069AdaConfigWifiBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llWifi, @NonNull SwitchCompat scType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.line = line;
    this.llWifi = llWifi;
    this.scType = scType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. The root
    // is attached to the parent only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_ada_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigWifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Four lookups in the order line, llWifi, sc_type, tvType. If only tvType is absent, the block
    // ends with id equal to R.id.tvType.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llWifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.sc_type;
      SwitchCompat scType = ViewBindings.findChildViewById(rootView, id);
      if (scType == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root other than a ConstraintLayout fails
      // this cast.
      return new Tr069AdaConfigWifiBinding((ConstraintLayout) rootView, line, llWifi, scType,
          tvType);
    }
    // Converts the failed id to its resource name for the message; no binding object is created on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
