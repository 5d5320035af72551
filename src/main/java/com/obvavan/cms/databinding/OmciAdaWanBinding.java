/*
 * Holds direct references to the children of the omci_ada_wan layout: eight AlarmDetailsLayout
 * rows, edit and delete icons and a divider under a LinearLayout root. inflate creates the tree
 * and delegates to bind, which checks all eleven children in a fixed order and throws on the first
 * absent one. The private constructor is reached only when every child was found, so callers work
 * with the fields and getRoot without null checks or further lookups.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.AlarmDetailsLayout;

public final class OmciAdaWanBinding implements ViewBinding {
  /**
   * The same view passed to bind, narrowed to LinearLayout; getRoot returns it for adding to a
   * parent or list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmDetailsLayout adlDns;

  @NonNull
  public final AlarmDetailsLayout adlGateway;

  @NonNull
  public final AlarmDetailsLayout adlIpAddress;

  @NonNull
  public final AlarmDetailsLayout adlIpProtocol;

  @NonNull
  public final AlarmDetailsLayout adlMode;

  @NonNull
  public final AlarmDetailsLayout adlMulticast;

  @NonNull
  public final AlarmDetailsLayout adlName;

  @NonNull
  public final AlarmDetailsLayout adlVlan;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private OmciAdaWanBinding(@NonNull LinearLayout rootView, @NonNull AlarmDetailsLayout adlDns,
      @NonNull AlarmDetailsLayout adlGateway, @NonNull AlarmDetailsLayout adlIpAddress,
      @NonNull AlarmDetailsLayout adlIpProtocol, @NonNull AlarmDetailsLayout adlMode,
      @NonNull AlarmDetailsLayout adlMulticast, @NonNull AlarmDetailsLayout adlName,
      @NonNull AlarmDetailsLayout adlVlan, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull View line) {
    this.rootView = rootView;
    this.adlDns = adlDns;
    this.adlGateway = adlGateway;
    this.adlIpAddress = adlIpAddress;
    this.adlIpProtocol = adlIpProtocol;
    this.adlMode = adlMode;
    this.adlMulticast = adlMulticast;
    this.adlName = adlName;
    this.adlVlan = adlVlan;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciAdaWanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciAdaWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays off so the returned view is
    // always this layout's own root.
    View root = inflater.inflate(R.layout.omci_ada_wan, parent, false);
    if (attachToParent) {
      // This is the only place the root joins parent; with attachToParent false the caller must
      // add getRoot itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciAdaWanBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adl_dns;
      AlarmDetailsLayout adlDns = ViewBindings.findChildViewById(rootView, id);
      if (adlDns == null) {
        break missingId;
      }

      id = R.id.adl_gateway;
      AlarmDetailsLayout adlGateway = ViewBindings.findChildViewById(rootView, id);
      if (adlGateway == null) {
        break missingId;
      }

      id = R.id.adl_ip_address;
      AlarmDetailsLayout adlIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (adlIpAddress == null) {
        break missingId;
      }

      id = R.id.adl_ip_protocol;
      AlarmDetailsLayout adlIpProtocol = ViewBindings.findChildViewById(rootView, id);
      if (adlIpProtocol == null) {
        break missingId;
      }

      id = R.id.adl_mode;
      AlarmDetailsLayout adlMode = ViewBindings.findChildViewById(rootView, id);
      if (adlMode == null) {
        break missingId;
      }

      id = R.id.adl_multicast;
      AlarmDetailsLayout adlMulticast = ViewBindings.findChildViewById(rootView, id);
      if (adlMulticast == null) {
        break missingId;
      }

      id = R.id.adl_name;
      AlarmDetailsLayout adlName = ViewBindings.findChildViewById(rootView, id);
      if (adlName == null) {
        break missingId;
      }

      id = R.id.adl_vlan;
      AlarmDetailsLayout adlVlan = ViewBindings.findChildViewById(rootView, id);
      if (adlVlan == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // This constant comes from com.noober.background.R instead of the app's R, so the divider is
      // matched only if it carries the ID value held there.
      id = com.noober.background.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Arguments are positional, and the eight rows and both icons share types, so a swapped pair
      // would still compile and silently bind the wrong views.
      return new OmciAdaWanBinding((LinearLayout) rootView, adlDns, adlGateway, adlIpAddress,
          adlIpProtocol, adlMode, adlMulticast, adlName, adlVlan, ivDelete, ivEdit, line);
    }
    // The name comes from the last value assigned to id; e.g. a layout lacking only iv_edit passes
    // nine checks and the message names iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
