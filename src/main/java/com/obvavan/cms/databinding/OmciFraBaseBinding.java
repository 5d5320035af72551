/*
 * Binds the omci_fra_base layout, a NestedScrollView containing seventeen DeviceBaseLayout
 * children. Every instance comes from bind, called either directly on an existing view or after
 * inflate builds a fresh tree. bind checks the seventeen IDs in alphabetical order and stops at
 * the first absent one. The object keeps no state beyond these references, so it can be held for
 * as long as its view tree is in use.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class OmciFraBaseBinding implements ViewBinding {
  /**
   * Root cast to NestedScrollView; callers attach this scroll view through getRoot, not any inner
   * container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All seventeen row fields share one type, so they differ only in which ID filled them during
   * bind.
   */
  @NonNull
  public final DeviceBaseLayout dblControl;

  @NonNull
  public final DeviceBaseLayout dblDeploy;

  @NonNull
  public final DeviceBaseLayout dblDescribe;

  @NonNull
  public final DeviceBaseLayout dblGoLive;

  @NonNull
  public final DeviceBaseLayout dblHardware;

  @NonNull
  public final DeviceBaseLayout dblMac;

  @NonNull
  public final DeviceBaseLayout dblManufacturer;

  @NonNull
  public final DeviceBaseLayout dblMatching;

  @NonNull
  public final DeviceBaseLayout dblModel;

  @NonNull
  public final DeviceBaseLayout dblName;

  @NonNull
  public final DeviceBaseLayout dblOnuId;

  @NonNull
  public final DeviceBaseLayout dblPonId;

  @NonNull
  public final DeviceBaseLayout dblPonSn;

  @NonNull
  public final DeviceBaseLayout dblSn;

  @NonNull
  public final DeviceBaseLayout dblSoftware;

  @NonNull
  public final DeviceBaseLayout dblType;

  @NonNull
  public final DeviceBaseLayout dblWorking;

  private OmciFraBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull DeviceBaseLayout dblControl, @NonNull DeviceBaseLayout dblDeploy,
      @NonNull DeviceBaseLayout dblDescribe, @NonNull DeviceBaseLayout dblGoLive,
      @NonNull DeviceBaseLayout dblHardware, @NonNull DeviceBaseLayout dblMac,
      @NonNull DeviceBaseLayout dblManufacturer, @NonNull DeviceBaseLayout dblMatching,
      @NonNull DeviceBaseLayout dblModel, @NonNull DeviceBaseLayout dblName,
      @NonNull DeviceBaseLayout dblOnuId, @NonNull DeviceBaseLayout dblPonId,
      @NonNull DeviceBaseLayout dblPonSn, @NonNull DeviceBaseLayout dblSn,
      @NonNull DeviceBaseLayout dblSoftware, @NonNull DeviceBaseLayout dblType,
      @NonNull DeviceBaseLayout dblWorking) {
    this.rootView = rootView;
    this.dblControl = dblControl;
    this.dblDeploy = dblDeploy;
    this.dblDescribe = dblDescribe;
    this.dblGoLive = dblGoLive;
    this.dblHardware = dblHardware;
    this.dblMac = dblMac;
    this.dblManufacturer = dblManufacturer;
    this.dblMatching = dblMatching;
    this.dblModel = dblModel;
    this.dblName = dblName;
    this.dblOnuId = dblOnuId;
    this.dblPonId = dblPonId;
    this.dblPonSn = dblPonSn;
    this.dblSn = dblSn;
    this.dblSoftware = dblSoftware;
    this.dblType = dblType;
    this.dblWorking = dblWorking;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciFraBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for layout params, so the root's layout attributes stay
    // unapplied until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciFraBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; false keeps the inflater from attaching, so root
    // is this layout's scroll view and not the parent.
    View root = inflater.inflate(R.layout.omci_fra_base, parent, false);
    if (attachToParent) {
      // With attachToParent false the new tree stays detached and the caller adds getRoot where
      // needed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciFraBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Check order decides which ID the error names: if both dbl_mac and dbl_sn are absent, the
      // search breaks at dbl_mac and never reaches dbl_sn.
      id = R.id.dbl_control;
      DeviceBaseLayout dblControl = ViewBindings.findChildViewById(rootView, id);
      if (dblControl == null) {
        break missingId;
      }

      id = R.id.dbl_deploy;
      DeviceBaseLayout dblDeploy = ViewBindings.findChildViewById(rootView, id);
      if (dblDeploy == null) {
        break missingId;
      }

      id = R.id.dbl_describe;
      DeviceBaseLayout dblDescribe = ViewBindings.findChildViewById(rootView, id);
      if (dblDescribe == null) {
        break missingId;
      }

      id = R.id.dbl_go_live;
      DeviceBaseLayout dblGoLive = ViewBindings.findChildViewById(rootView, id);
      if (dblGoLive == null) {
        break missingId;
      }

      id = R.id.dbl_hardware;
      DeviceBaseLayout dblHardware = ViewBindings.findChildViewById(rootView, id);
      if (dblHardware == null) {
        break missingId;
      }

      id = R.id.dbl_mac;
      DeviceBaseLayout dblMac = ViewBindings.findChildViewById(rootView, id);
      if (dblMac == null) {
        break missingId;
      }

      id = R.id.dbl_manufacturer;
      DeviceBaseLayout dblManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (dblManufacturer == null) {
        break missingId;
      }

      id = R.id.dbl_matching;
      DeviceBaseLayout dblMatching = ViewBindings.findChildViewById(rootView, id);
      if (dblMatching == null) {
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

      id = R.id.dbl_onu_id;
      DeviceBaseLayout dblOnuId = ViewBindings.findChildViewById(rootView, id);
      if (dblOnuId == null) {
        break missingId;
      }

      id = R.id.dbl_pon_id;
      DeviceBaseLayout dblPonId = ViewBindings.findChildViewById(rootView, id);
      if (dblPonId == null) {
        break missingId;
      }

      id = R.id.dbl_pon_sn;
      DeviceBaseLayout dblPonSn = ViewBindings.findChildViewById(rootView, id);
      if (dblPonSn == null) {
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

      id = R.id.dbl_type;
      DeviceBaseLayout dblType = ViewBindings.findChildViewById(rootView, id);
      if (dblType == null) {
        break missingId;
      }

      // Once this last check passes, the labelled block is left only through the return below, so
      // the throw after it runs only when a lookup failed.
      id = R.id.dbl_working;
      DeviceBaseLayout dblWorking = ViewBindings.findChildViewById(rootView, id);
      if (dblWorking == null) {
        break missingId;
      }

      // Arguments are positional and all are DeviceBaseLayout, so they must follow the
      // constructor's parameter order exactly; a swap compiles and silently binds the wrong row.
      return new OmciFraBaseBinding((NestedScrollView) rootView, dblControl, dblDeploy, dblDescribe,
          dblGoLive, dblHardware, dblMac, dblManufacturer, dblMatching, dblModel, dblName, dblOnuId,
          dblPonId, dblPonSn, dblSn, dblSoftware, dblType, dblWorking);
    }
    // A layout lacking only dbl_working passes all sixteen earlier checks, so id still holds
    // dbl_working and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
