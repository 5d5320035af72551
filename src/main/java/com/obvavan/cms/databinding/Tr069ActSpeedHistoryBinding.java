/*
 * Binds the tr069_act_speed_history layout: the root LinearLayout also serves as llHistory, and
 * the RecyclerView rv_history is found inside it. inflate creates the tree and delegates to bind,
 * which throws if rv_history is missing.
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

public final class Tr069ActSpeedHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  private Tr069ActSpeedHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_act_speed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActSpeedHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llHistory is not looked up: it is the root itself, so llHistory and getRoot() return the
      // same object, and a root that is not a LinearLayout fails here with ClassCastException
      // before any lookup.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new Tr069ActSpeedHistoryBinding((LinearLayout) rootView, llHistory, rvHistory);
    }
    // Reached only when rv_history is absent, since that is the single lookup in the block, so the
    // message always names rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
