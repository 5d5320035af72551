/*
 * Holds references to the views of one omci_ada_ip_host tree: nine AlarmDetailsLayout rows, two
 * image views and a View named line, all under a LinearLayout root. Either inflate overload builds
 * the tree and passes it to bind, and bind can also take a tree inflated elsewhere. bind looks up
 * the twelve children in a fixed order and throws a NullPointerException naming the first missing
 * id, so every field of a returned object is non-null. The object keeps no other state and does no
 * work after construction.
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

/**
 * One instance exists per bound tree. The fields are final and the constructor is private, so bind
 * is the only way to obtain one.
 */
public final class OmciAdaIpHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine adl fields share one type, so only the id used in bind tells them apart; swapping two
   * ids there would still compile and would bind the wrong rows.
   */
  @NonNull
  public final AlarmDetailsLayout adlGateway;

  @NonNull
  public final AlarmDetailsLayout adlIpAddress;

  @NonNull
  public final AlarmDetailsLayout adlMode;

  @NonNull
  public final AlarmDetailsLayout adlName;

  @NonNull
  public final AlarmDetailsLayout adlPrimaryDns;

  @NonNull
  public final AlarmDetailsLayout adlPriority;

  @NonNull
  public final AlarmDetailsLayout adlSecondDns;

  @NonNull
  public final AlarmDetailsLayout adlSubnetMask;

  @NonNull
  public final AlarmDetailsLayout adlVlan;

  /**
   * ivDelete and ivEdit come from camel-case ids, unlike the underscore ids of the adl rows, so
   * each id's spelling must match the layout exactly.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final View line;

  private OmciAdaIpHostBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmDetailsLayout adlGateway, @NonNull AlarmDetailsLayout adlIpAddress,
      @NonNull AlarmDetailsLayout adlMode, @NonNull AlarmDetailsLayout adlName,
      @NonNull AlarmDetailsLayout adlPrimaryDns, @NonNull AlarmDetailsLayout adlPriority,
      @NonNull AlarmDetailsLayout adlSecondDns, @NonNull AlarmDetailsLayout adlSubnetMask,
      @NonNull AlarmDetailsLayout adlVlan, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull View line) {
    this.rootView = rootView;
    this.adlGateway = adlGateway;
    this.adlIpAddress = adlIpAddress;
    this.adlMode = adlMode;
    this.adlName = adlName;
    this.adlPrimaryDns = adlPrimaryDns;
    this.adlPriority = adlPriority;
    this.adlSecondDns = adlSecondDns;
    this.adlSubnetMask = adlSubnetMask;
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
  public static OmciAdaIpHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciAdaIpHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent without adding
    // it. Attachment then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.omci_ada_ip_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // view leaves it attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static OmciAdaIpHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress; for example, if adl_gateway, adl_ip_address and adl_mode
    // are found but adl_name is not, id stays at adl_name and the message names it.
    missingId: {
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

      id = R.id.adl_mode;
      AlarmDetailsLayout adlMode = ViewBindings.findChildViewById(rootView, id);
      if (adlMode == null) {
        break missingId;
      }

      id = R.id.adl_name;
      AlarmDetailsLayout adlName = ViewBindings.findChildViewById(rootView, id);
      if (adlName == null) {
        break missingId;
      }

      id = R.id.adl_primary_dns;
      AlarmDetailsLayout adlPrimaryDns = ViewBindings.findChildViewById(rootView, id);
      if (adlPrimaryDns == null) {
        break missingId;
      }

      id = R.id.adl_priority;
      AlarmDetailsLayout adlPriority = ViewBindings.findChildViewById(rootView, id);
      if (adlPriority == null) {
        break missingId;
      }

      id = R.id.adl_second_dns;
      AlarmDetailsLayout adlSecondDns = ViewBindings.findChildViewById(rootView, id);
      if (adlSecondDns == null) {
        break missingId;
      }

      id = R.id.adl_subnet_mask;
      AlarmDetailsLayout adlSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (adlSubnetMask == null) {
        break missingId;
      }

      id = R.id.adl_vlan;
      AlarmDetailsLayout adlVlan = ViewBindings.findChildViewById(rootView, id);
      if (adlVlan == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast then needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new OmciAdaIpHostBinding((LinearLayout) rootView, adlGateway, adlIpAddress, adlMode,
          adlName, adlPrimaryDns, adlPriority, adlSecondDns, adlSubnetMask, adlVlan, ivDelete,
          ivEdit, line);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
