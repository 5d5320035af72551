/*
 * Binds layout tr069_ada_config_wan: a LinearLayout root with seven DeviceBaseLayout rows, two
 * AppCompatImageView icons, a plain View, an inner LinearLayout and one AppCompatTextView. Both
 * inflate overloads end in bind, which checks all twelve children before the private constructor
 * stores them. Each field of a returned object therefore refers to a view found under that root.
 * The class adds no behavior of its own; getRoot hands back the root for adding to a screen or
 * container.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class Tr069AdaConfigWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceBaseLayout dblDns;

  @NonNull
  public final DeviceBaseLayout dblGateway;

  @NonNull
  public final DeviceBaseLayout dblIp;

  @NonNull
  public final DeviceBaseLayout dblMac;

  @NonNull
  public final DeviceBaseLayout dblMode;

  @NonNull
  public final DeviceBaseLayout dblMulticast;

  @NonNull
  public final DeviceBaseLayout dblType;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvName;

  private Tr069AdaConfigWanBinding(@NonNull LinearLayout rootView, @NonNull DeviceBaseLayout dblDns,
      @NonNull DeviceBaseLayout dblGateway, @NonNull DeviceBaseLayout dblIp,
      @NonNull DeviceBaseLayout dblMac, @NonNull DeviceBaseLayout dblMode,
      @NonNull DeviceBaseLayout dblMulticast, @NonNull DeviceBaseLayout dblType,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull View line, @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.dblDns = dblDns;
    this.dblGateway = dblGateway;
    this.dblIp = dblIp;
    this.dblMac = dblMac;
    this.dblMode = dblMode;
    this.dblMulticast = dblMulticast;
    this.dblType = dblType;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.line = line;
    this.llTitle = llTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaConfigWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // while the parent still informs layout params. The separate addView attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_ada_config_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigWanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Twelve lookups happen in a fixed order, dbl_dns first and tvName last. id is reassigned
    // before each one, so whichever lookup returns null leaves its own id behind. For example,
    // with all DeviceBaseLayout rows and iv_delete present but no iv_edit, the break leaves id
    // equal to R.id.iv_edit.
    missingId: {
      id = R.id.dbl_dns;
      DeviceBaseLayout dblDns = ViewBindings.findChildViewById(rootView, id);
      if (dblDns == null) {
        break missingId;
      }

      id = R.id.dbl_gateway;
      DeviceBaseLayout dblGateway = ViewBindings.findChildViewById(rootView, id);
      if (dblGateway == null) {
        break missingId;
      }

      id = R.id.dbl_ip;
      DeviceBaseLayout dblIp = ViewBindings.findChildViewById(rootView, id);
      if (dblIp == null) {
        break missingId;
      }

      id = R.id.dbl_mac;
      DeviceBaseLayout dblMac = ViewBindings.findChildViewById(rootView, id);
      if (dblMac == null) {
        break missingId;
      }

      id = R.id.dbl_mode;
      DeviceBaseLayout dblMode = ViewBindings.findChildViewById(rootView, id);
      if (dblMode == null) {
        break missingId;
      }

      id = R.id.dbl_multicast;
      DeviceBaseLayout dblMulticast = ViewBindings.findChildViewById(rootView, id);
      if (dblMulticast == null) {
        break missingId;
      }

      id = R.id.dbl_type;
      DeviceBaseLayout dblType = ViewBindings.findChildViewById(rootView, id);
      if (dblType == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById returns its result as the declared type. A view with id ll_title that is
      // not a LinearLayout therefore throws ClassCastException at this assignment instead of
      // breaking out.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root itself must be a LinearLayout or
      // this cast throws.
      return new Tr069AdaConfigWanBinding((LinearLayout) rootView, dblDns, dblGateway, dblIp, dblMac,
          dblMode, dblMulticast, dblType, ivDelete, ivEdit, line, llTitle, tvName);
    }
    // id still holds the failed lookup, so the message names exactly that child, such as the entry
    // for R.id.iv_edit in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
