/*
 * Holds typed references to the views of the tr069_fra_base layout so callers avoid repeated id
 * lookups. An instance comes from one of the inflate methods, which inflate the layout and hand
 * its root to bind, or from bind directly on a root the caller already has. bind finds each of the
 * sixteen DeviceBaseLayout children and the text1 text view by id. The private constructor only
 * stores what bind found, so every public field is set once and is never null afterwards.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class Tr069FraBaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DeviceBaseLayout dblBuild;

  @NonNull
  public final DeviceBaseLayout dblGoLive;

  @NonNull
  public final DeviceBaseLayout dblHardware;

  @NonNull
  public final DeviceBaseLayout dblLan;

  @NonNull
  public final DeviceBaseLayout dblMac;

  @NonNull
  public final DeviceBaseLayout dblModel;

  @NonNull
  public final DeviceBaseLayout dblNat;

  @NonNull
  public final DeviceBaseLayout dblOlt;

  @NonNull
  public final DeviceBaseLayout dblPon;

  @NonNull
  public final DeviceBaseLayout dblPots;

  @NonNull
  public final DeviceBaseLayout dblSn;

  @NonNull
  public final DeviceBaseLayout dblSoftware;

  @NonNull
  public final DeviceBaseLayout dblStun;

  @NonNull
  public final DeviceBaseLayout dblWan;

  @NonNull
  public final DeviceBaseLayout dblWanFirm;

  @NonNull
  public final DeviceBaseLayout dblWanIp;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Private so the only way to get an instance is through bind, which passes in only views it has
   * already checked to be non-null.
   */
  private Tr069FraBaseBinding(@NonNull NestedScrollView rootView, @NonNull DeviceBaseLayout dblBuild,
      @NonNull DeviceBaseLayout dblGoLive, @NonNull DeviceBaseLayout dblHardware,
      @NonNull DeviceBaseLayout dblLan, @NonNull DeviceBaseLayout dblMac,
      @NonNull DeviceBaseLayout dblModel, @NonNull DeviceBaseLayout dblNat,
      @NonNull DeviceBaseLayout dblOlt, @NonNull DeviceBaseLayout dblPon,
      @NonNull DeviceBaseLayout dblPots, @NonNull DeviceBaseLayout dblSn,
      @NonNull DeviceBaseLayout dblSoftware, @NonNull DeviceBaseLayout dblStun,
      @NonNull DeviceBaseLayout dblWan, @NonNull DeviceBaseLayout dblWanFirm,
      @NonNull DeviceBaseLayout dblWanIp, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.dblBuild = dblBuild;
    this.dblGoLive = dblGoLive;
    this.dblHardware = dblHardware;
    this.dblLan = dblLan;
    this.dblMac = dblMac;
    this.dblModel = dblModel;
    this.dblNat = dblNat;
    this.dblOlt = dblOlt;
    this.dblPon = dblPon;
    this.dblPots = dblPots;
    this.dblSn = dblSn;
    this.dblSoftware = dblSoftware;
    this.dblStun = dblStun;
    this.dblWan = dblWan;
    this.dblWanFirm = dblWanFirm;
    this.dblWanIp = dblWanIp;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069FraBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069FraBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tr069_fra_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069FraBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // first view that was not found, in the order written below. For example, if dbl_mac is
    // absent, the lookups for dbl_build, dbl_go_live, dbl_hardware and dbl_lan succeed, and id
    // equals R.id.dbl_mac when the exception is built.
    missingId: {
      id = R.id.dbl_build;
      DeviceBaseLayout dblBuild = ViewBindings.findChildViewById(rootView, id);
      if (dblBuild == null) {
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

      id = R.id.dbl_lan;
      DeviceBaseLayout dblLan = ViewBindings.findChildViewById(rootView, id);
      if (dblLan == null) {
        break missingId;
      }

      id = R.id.dbl_mac;
      DeviceBaseLayout dblMac = ViewBindings.findChildViewById(rootView, id);
      if (dblMac == null) {
        break missingId;
      }

      id = R.id.dbl_model;
      DeviceBaseLayout dblModel = ViewBindings.findChildViewById(rootView, id);
      if (dblModel == null) {
        break missingId;
      }

      id = R.id.dbl_nat;
      DeviceBaseLayout dblNat = ViewBindings.findChildViewById(rootView, id);
      if (dblNat == null) {
        break missingId;
      }

      id = R.id.dbl_olt;
      DeviceBaseLayout dblOlt = ViewBindings.findChildViewById(rootView, id);
      if (dblOlt == null) {
        break missingId;
      }

      id = R.id.dbl_pon;
      DeviceBaseLayout dblPon = ViewBindings.findChildViewById(rootView, id);
      if (dblPon == null) {
        break missingId;
      }

      id = R.id.dbl_pots;
      DeviceBaseLayout dblPots = ViewBindings.findChildViewById(rootView, id);
      if (dblPots == null) {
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

      id = R.id.dbl_stun;
      DeviceBaseLayout dblStun = ViewBindings.findChildViewById(rootView, id);
      if (dblStun == null) {
        break missingId;
      }

      id = R.id.dbl_wan;
      DeviceBaseLayout dblWan = ViewBindings.findChildViewById(rootView, id);
      if (dblWan == null) {
        break missingId;
      }

      id = R.id.dbl_wan_firm;
      DeviceBaseLayout dblWanFirm = ViewBindings.findChildViewById(rootView, id);
      if (dblWanFirm == null) {
        break missingId;
      }

      id = R.id.dbl_wan_ip;
      DeviceBaseLayout dblWanIp = ViewBindings.findChildViewById(rootView, id);
      if (dblWanIp == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new Tr069FraBaseBinding((NestedScrollView) rootView, dblBuild, dblGoLive, dblHardware,
          dblLan, dblMac, dblModel, dblNat, dblOlt, dblPon, dblPots, dblSn, dblSoftware, dblStun,
          dblWan, dblWanFirm, dblWanIp, text1);
    }
    // Turns the numeric id into its resource name so the message names the missing view. A missing
    // view is reported as a NullPointerException rather than a null return, which keeps the
    // @NonNull contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
