/*
 * Binds the olt_fra_base layout, a LinearLayout holding twelve DeviceBaseLayout children, into a
 * holder with one public field per child. Callers get it from inflate, which inflates the layout
 * and hands the tree to bind, or from bind directly on a tree they already have. bind looks up
 * each id among the root's descendants in a fixed order and stops at the first one that is absent,
 * so an instance exists only when all twelve are present.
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
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class OltFraBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the one view a caller attaches or
   * sets as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceBaseLayout dblDescribe;

  @NonNull
  public final DeviceBaseLayout dblHardware;

  @NonNull
  public final DeviceBaseLayout dblMac1;

  @NonNull
  public final DeviceBaseLayout dblMac2;

  @NonNull
  public final DeviceBaseLayout dblModel;

  @NonNull
  public final DeviceBaseLayout dblName;

  @NonNull
  public final DeviceBaseLayout dblSn;

  @NonNull
  public final DeviceBaseLayout dblSoftware;

  @NonNull
  public final DeviceBaseLayout dblSubnet;

  @NonNull
  public final DeviceBaseLayout dblTime;

  @NonNull
  public final DeviceBaseLayout dblType;

  @NonNull
  public final DeviceBaseLayout dblWanFirm;

  /**
   * Only bind calls this, passing views already checked as non-null in matching parameter order.
   * Every parameter has the same type, so swapping two arguments would compile and silently bind
   * the wrong rows.
   */
  private OltFraBaseBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceBaseLayout dblDescribe, @NonNull DeviceBaseLayout dblHardware,
      @NonNull DeviceBaseLayout dblMac1, @NonNull DeviceBaseLayout dblMac2,
      @NonNull DeviceBaseLayout dblModel, @NonNull DeviceBaseLayout dblName,
      @NonNull DeviceBaseLayout dblSn, @NonNull DeviceBaseLayout dblSoftware,
      @NonNull DeviceBaseLayout dblSubnet, @NonNull DeviceBaseLayout dblTime,
      @NonNull DeviceBaseLayout dblType, @NonNull DeviceBaseLayout dblWanFirm) {
    this.rootView = rootView;
    this.dblDescribe = dblDescribe;
    this.dblHardware = dblHardware;
    this.dblMac1 = dblMac1;
    this.dblMac2 = dblMac2;
    this.dblModel = dblModel;
    this.dblName = dblName;
    this.dblSn = dblSn;
    this.dblSoftware = dblSoftware;
    this.dblSubnet = dblSubnet;
    this.dblTime = dblTime;
    this.dblType = dblType;
    this.dblWanFirm = dblWanFirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for building a detached tree with no parent, for example when the caller will attach
   * the root itself.
   */
  @NonNull
  public static OltFraBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The view is added separately when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static OltFraBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olt_fra_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltFraBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      // Lookups follow the fields in alphabetical order, and that order decides which id the
      // exception names when several are missing.
      id = R.id.dbl_describe;
      DeviceBaseLayout dblDescribe = ViewBindings.findChildViewById(rootView, id);
      if (dblDescribe == null) {
        break missingId;
      }

      id = R.id.dbl_hardware;
      DeviceBaseLayout dblHardware = ViewBindings.findChildViewById(rootView, id);
      if (dblHardware == null) {
        break missingId;
      }

      id = R.id.dbl_mac1;
      DeviceBaseLayout dblMac1 = ViewBindings.findChildViewById(rootView, id);
      if (dblMac1 == null) {
        break missingId;
      }

      id = R.id.dbl_mac2;
      DeviceBaseLayout dblMac2 = ViewBindings.findChildViewById(rootView, id);
      if (dblMac2 == null) {
        break missingId;
      }

      id = R.id.dbl_model;
      DeviceBaseLayout dblModel = ViewBindings.findChildViewById(rootView, id);
      if (dblModel == null) {
        break missingId;
      }

      id = R.id.dbl_name;
      DeviceBaseLayout dblName = ViewBindings.findChildViewById(rootView, id);
      if (dblName == null) {
        break missingId;
      }

      id = R.id.dbl_sn;
      DeviceBaseLayout dblSn = ViewBindings.findChildViewById(rootView, id);
      if (dblSn == null) {
        break missingId;
      }

      id = R.id.dbl_software;
      DeviceBaseLayout dblSoftware = ViewBindings.findChildViewById(rootView, id);
      if (dblSoftware == null) {
        break missingId;
      }

      id = R.id.dbl_subnet;
      DeviceBaseLayout dblSubnet = ViewBindings.findChildViewById(rootView, id);
      if (dblSubnet == null) {
        break missingId;
      }

      id = R.id.dbl_time;
      DeviceBaseLayout dblTime = ViewBindings.findChildViewById(rootView, id);
      if (dblTime == null) {
        break missingId;
      }

      id = R.id.dbl_type;
      DeviceBaseLayout dblType = ViewBindings.findChildViewById(rootView, id);
      if (dblType == null) {
        break missingId;
      }

      id = R.id.dbl_wan_firm;
      DeviceBaseLayout dblWanFirm = ViewBindings.findChildViewById(rootView, id);
      if (dblWanFirm == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of another type throws
      // ClassCastException here, not before the search.
      return new OltFraBaseBinding((LinearLayout) rootView, dblDescribe, dblHardware, dblMac1,
          dblMac2, dblModel, dblName, dblSn, dblSoftware, dblSubnet, dblTime, dblType, dblWanFirm);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
