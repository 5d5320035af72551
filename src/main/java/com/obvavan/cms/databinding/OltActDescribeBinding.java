/*
 * Binds the olt_act_describe layout, whose LinearLayout root holds one MyEditText with id
 * et_text1. inflate builds the tree, and bind returns the wrapper or throws if that view is
 * absent.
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
import com.david.common.widget.view.MyEditText;

public final class OltActDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etText1;

  /**
   * Only bind calls this, after confirming that etText1 exists.
   */
  private OltActDescribeBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etText1) {
    this.rootView = rootView;
    this.etText1 = etText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltActDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root has no parent layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltActDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olt_act_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltActDescribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports et_text1.
      id = R.id.et_text1;
      MyEditText etText1 = ViewBindings.findChildViewById(rootView, id);
      if (etText1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new OltActDescribeBinding((LinearLayout) rootView, etText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
