/*
 * Binds the tr069_act_config_param layout, a LinearLayout root holding one RecyclerView, so
 * callers get rvVoip without their own lookup. inflate builds the tree and passes it to bind,
 * which either returns a complete binding or throws when rv_voip is missing.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069ActConfigParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVoip;

  private Tr069ActConfigParamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVoip) {
    this.rootView = rootView;
    this.rvVoip = rvVoip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActConfigParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActConfigParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_act_config_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActConfigParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_voip;
      RecyclerView rvVoip = ViewBindings.findChildViewById(rootView, id);
      if (rvVoip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new Tr069ActConfigParamBinding((LinearLayout) rootView, rvVoip);
    }
    // The only way here is a failed rv_voip lookup, so id holds R.id.rv_voip and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
