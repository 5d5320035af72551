/*
 * Holds typed references to the views of the onu_item_wan_port layout, so callers need no repeated
 * lookups or casts. Both inflate overloads build the view tree and pass it to bind. bind checks
 * that every required child exists before it creates an instance, and it can also be called on a
 * tree inflated elsewhere. The root must be a LinearLayout, and it is exposed twice: through
 * getRoot and through llPort.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OnuItemWanPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind assigns it from
   * the root cast.
   */
  @NonNull
  public final LinearLayout llPort;

  @NonNull
  public final AppCompatTextView pppoe1;

  @NonNull
  public final RecyclerView rvPort;

  private OnuItemWanPortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPort,
      @NonNull AppCompatTextView pppoe1, @NonNull RecyclerView rvPort) {
    this.rootView = rootView;
    this.llPort = llPort;
    this.pppoe1 = pppoe1;
    this.rvPort = rvPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnuItemWanPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnuItemWanPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, and the
    // parent still supplies LayoutParams; attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.onu_item_wan_port, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnuItemWanPortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    LinearLayout llPort = (LinearLayout) rootView;

    // The cast just above makes llPort the same object as rootView, so a root that is not a
    // LinearLayout fails with ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.pppoe1;
      AppCompatTextView pppoe1 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe1 == null) {
        break missingId;
      }

      id = R.id.rvPort;
      RecyclerView rvPort = ViewBindings.findChildViewById(rootView, id);
      if (rvPort == null) {
        break missingId;
      }

      return new OnuItemWanPortBinding((LinearLayout) rootView, llPort, pppoe1, rvPort);
    }
    // id still holds the lookup that failed. For example, if pppoe1 is found but rvPort is not, id
    // is R.id.rvPort, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
