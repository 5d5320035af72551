/*
 * Holds typed references to every identified view in the olt_fra_status layout, whose root is a
 * LinearLayout, so callers can reach its text, image, chart, list and custom widgets without their
 * own lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each child id in
 * a fixed order and passes the results to the private constructor. If any id is absent, no object
 * is made and bind throws with the resource name of the first missing id. All fields are final, so
 * an instance keeps the same views for its whole life.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;
import com.obvavan.cms.app.widget.DashedLineView;
import com.obvavan.cms.app.widget.LightInstrumentView;
import com.obvavan.cms.app.widget.OMCIQuantityView;
import com.github.mikephil.charting.charts.LineChart;

public final class OltFraStatusBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so this is the same object the
   * caller passed in or that inflate produced, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView active;

  @NonNull
  public final AppCompatTextView alarm;

  /**
   * Declared as a plain View, so it offers no text or image methods without a cast. The same holds
   * for vFan, vPower, vTemperatureBg and voltageBg.
   */
  @NonNull
  public final View biasCurrentBg;

  /**
   * Six fields share the BilayerLayout type from the app's widget package. Each is found by its
   * own id, independently of the others. Lookups search the whole tree below the root, so nesting
   * among these views does not change how they are found.
   */
  @NonNull
  public final BilayerLayout blDuplex;

  @NonNull
  public final BilayerLayout blFlowControl;

  @NonNull
  public final BilayerLayout blLinkGroupId;

  @NonNull
  public final BilayerLayout blNativeVlan;

  @NonNull
  public final BilayerLayout blNegotiationRate;

  @NonNull
  public final BilayerLayout blVlanMode;

  /**
   * The ConstraintLayout fields hold container views. Any child of theirs that has its own field
   * is reachable directly through that field, because bind searches every descendant of the root
   * and not only its direct children.
   */
  @NonNull
  public final ConstraintLayout clElectricModule;

  @NonNull
  public final ConstraintLayout clEquipmentOverview;

  @NonNull
  public final ConstraintLayout clLightModule;

  @NonNull
  public final ConstraintLayout clStatus1;

  @NonNull
  public final ConstraintLayout clStatus2;

  @NonNull
  public final ConstraintLayout clVlanInfo;

  /**
   * current and tvCurrent are two different text views, found by ids current and tv_current. The
   * same pairing exists for duplex, temperature, voltage and several others, so pick the field by
   * its exact name.
   */
  @NonNull
  public final AppCompatTextView current;

  /**
   * Three DashedLineView fields, dashed1 to dashed3, map to ids dashed_1 to dashed_3.
   */
  @NonNull
  public final DashedLineView dashed1;

  @NonNull
  public final DashedLineView dashed2;

  @NonNull
  public final DashedLineView dashed3;

  @NonNull
  public final AppCompatTextView duplex;

  /**
   * fan and power are image views, while most other unprefixed names here, such as active, alarm,
   * current and voltage, are text views. Check the declared type before calling text or image
   * methods on them.
   */
  @NonNull
  public final AppCompatImageView fan;

  @NonNull
  public final AppCompatTextView flowControl;

  /**
   * hsvPanel and rvPanel are separate lookups, and the binding does not link one to the other. The
   * binding sets no adapter on rvPanel; any adapter comes from the caller.
   */
  @NonNull
  public final HorizontalScrollView hsvPanel;

  @NonNull
  public final AppCompatImageView ivCpu;

  @NonNull
  public final AppCompatImageView ivFan;

  @NonNull
  public final AppCompatImageView ivLightTemperature;

  @NonNull
  public final AppCompatImageView ivMemory;

  @NonNull
  public final AppCompatImageView ivPanel;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivTemperature;

  /**
   * lcRate is a LineChart from the MPAndroidChart library. The binding only supplies the chart
   * view; any data, axes or styling are applied by the caller.
   */
  @NonNull
  public final LineChart lcRate;

  /**
   * linearLayout and linearLayout2 use the ids linearLayout and linearLayout2 as written. They are
   * never the root LinearLayout held in rootView, because lookups only match descendants of the
   * root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView linkGroupId;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * lvRx and lvTx share the LightInstrumentView class but are separate instances found by ids
   * lv_rx and lv_tx. Both must be present for bind to succeed.
   */
  @NonNull
  public final LightInstrumentView lvRx;

  @NonNull
  public final LightInstrumentView lvTx;

  @NonNull
  public final AppCompatTextView nativeVlan;

  @NonNull
  public final AppCompatTextView negotiationRate;

  @NonNull
  public final AppCompatTextView online;

  @NonNull
  public final OMCIQuantityView oqvOmci;

  @NonNull
  public final AppCompatImageView power;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final RecyclerView rvPanel;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvActivePercent;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvAlarmPercent;

  @NonNull
  public final AppCompatTextView tvCpu;

  @NonNull
  public final AppCompatTextView tvCurrent;

  /**
   * Unit text views such as tvCurrentUnit, tvVoltageUnit, unit1 and unit2 are fields of their own.
   * Setting a value view leaves the matching unit view untouched.
   */
  @NonNull
  public final AppCompatTextView tvCurrentUnit;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvDuplex;

  @NonNull
  public final AppCompatTextView tvElectricModule;

  /**
   * tvExplain is an AppCompatImageView even though the tv prefix marks text views everywhere else
   * in this class; treat it as an image view.
   */
  @NonNull
  public final AppCompatImageView tvExplain;

  @NonNull
  public final AppCompatTextView tvFan;

  @NonNull
  public final AppCompatTextView tvFanState;

  @NonNull
  public final AppCompatTextView tvFlowControl;

  @NonNull
  public final AppCompatTextView tvLightTemperature;

  @NonNull
  public final AppCompatTextView tvLightTemperatureUnit;

  @NonNull
  public final AppCompatTextView tvLinkGroupId;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedian;

  @NonNull
  public final AppCompatTextView tvMemory;

  @NonNull
  public final AppCompatTextView tvNativeVlan;

  @NonNull
  public final AppCompatTextView tvNegotiationRate;

  @NonNull
  public final AppCompatTextView tvNegotiationRateUnit;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvOnlinePercent;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvPowerState;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final AppCompatTextView tvVlanMode;

  @NonNull
  public final AppCompatTextView tvVoltage;

  @NonNull
  public final AppCompatTextView tvVoltageUnit;

  @NonNull
  public final AppCompatTextView tvWhole;

  /**
   * unit1 and unit2 use ids unit1 and unit2, with no underscore before the digit, unlike dashed_1.
   */
  @NonNull
  public final AppCompatTextView unit1;

  @NonNull
  public final AppCompatTextView unit2;

  /**
   * vFan and vPower are plain Views, distinct from the image views fan, ivFan, power and ivPower
   * that carry similar names.
   */
  @NonNull
  public final View vFan;

  @NonNull
  public final View vPower;

  @NonNull
  public final View vTemperatureBg;

  @NonNull
  public final AppCompatTextView vlanMode;

  @NonNull
  public final AppCompatTextView voltage;

  @NonNull
  public final View voltageBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Argument order must match the call at the end of bind exactly. Many parameters share
   * the AppCompatTextView type, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private OltFraStatusBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView active,
      @NonNull AppCompatTextView alarm, @NonNull View biasCurrentBg,
      @NonNull BilayerLayout blDuplex, @NonNull BilayerLayout blFlowControl,
      @NonNull BilayerLayout blLinkGroupId, @NonNull BilayerLayout blNativeVlan,
      @NonNull BilayerLayout blNegotiationRate, @NonNull BilayerLayout blVlanMode,
      @NonNull ConstraintLayout clElectricModule, @NonNull ConstraintLayout clEquipmentOverview,
      @NonNull ConstraintLayout clLightModule, @NonNull ConstraintLayout clStatus1,
      @NonNull ConstraintLayout clStatus2, @NonNull ConstraintLayout clVlanInfo,
      @NonNull AppCompatTextView current, @NonNull DashedLineView dashed1,
      @NonNull DashedLineView dashed2, @NonNull DashedLineView dashed3,
      @NonNull AppCompatTextView duplex, @NonNull AppCompatImageView fan,
      @NonNull AppCompatTextView flowControl, @NonNull HorizontalScrollView hsvPanel,
      @NonNull AppCompatImageView ivCpu, @NonNull AppCompatImageView ivFan,
      @NonNull AppCompatImageView ivLightTemperature, @NonNull AppCompatImageView ivMemory,
      @NonNull AppCompatImageView ivPanel, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivSwitch, @NonNull AppCompatImageView ivTemperature,
      @NonNull LineChart lcRate, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView linkGroupId,
      @NonNull LinearLayout llActive, @NonNull LinearLayout llAlarm, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llOnline, @NonNull LightInstrumentView lvRx,
      @NonNull LightInstrumentView lvTx, @NonNull AppCompatTextView nativeVlan,
      @NonNull AppCompatTextView negotiationRate, @NonNull AppCompatTextView online,
      @NonNull OMCIQuantityView oqvOmci, @NonNull AppCompatImageView power,
      @NonNull AppCompatTextView rate, @NonNull RecyclerView rvPanel,
      @NonNull AppCompatTextView temperature, @NonNull AppCompatTextView tvActive,
      @NonNull AppCompatTextView tvActivePercent, @NonNull AppCompatTextView tvAlarm,
      @NonNull AppCompatTextView tvAlarmPercent, @NonNull AppCompatTextView tvCpu,
      @NonNull AppCompatTextView tvCurrent, @NonNull AppCompatTextView tvCurrentUnit,
      @NonNull AppCompatTextView tvDown, @NonNull AppCompatTextView tvDuplex,
      @NonNull AppCompatTextView tvElectricModule, @NonNull AppCompatImageView tvExplain,
      @NonNull AppCompatTextView tvFan, @NonNull AppCompatTextView tvFanState,
      @NonNull AppCompatTextView tvFlowControl, @NonNull AppCompatTextView tvLightTemperature,
      @NonNull AppCompatTextView tvLightTemperatureUnit, @NonNull AppCompatTextView tvLinkGroupId,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMedian,
      @NonNull AppCompatTextView tvMemory, @NonNull AppCompatTextView tvNativeVlan,
      @NonNull AppCompatTextView tvNegotiationRate,
      @NonNull AppCompatTextView tvNegotiationRateUnit, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvOnlinePercent, @NonNull AppCompatTextView tvPower,
      @NonNull AppCompatTextView tvPowerState, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUp,
      @NonNull AppCompatTextView tvVlanMode, @NonNull AppCompatTextView tvVoltage,
      @NonNull AppCompatTextView tvVoltageUnit, @NonNull AppCompatTextView tvWhole,
      @NonNull AppCompatTextView unit1, @NonNull AppCompatTextView unit2, @NonNull View vFan,
      @NonNull View vPower, @NonNull View vTemperatureBg, @NonNull AppCompatTextView vlanMode,
      @NonNull AppCompatTextView voltage, @NonNull View voltageBg) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // having tested each view first.
    this.rootView = rootView;
    this.active = active;
    this.alarm = alarm;
    this.biasCurrentBg = biasCurrentBg;
    this.blDuplex = blDuplex;
    this.blFlowControl = blFlowControl;
    this.blLinkGroupId = blLinkGroupId;
    this.blNativeVlan = blNativeVlan;
    this.blNegotiationRate = blNegotiationRate;
    this.blVlanMode = blVlanMode;
    this.clElectricModule = clElectricModule;
    this.clEquipmentOverview = clEquipmentOverview;
    this.clLightModule = clLightModule;
    this.clStatus1 = clStatus1;
    this.clStatus2 = clStatus2;
    this.clVlanInfo = clVlanInfo;
    this.current = current;
    this.dashed1 = dashed1;
    this.dashed2 = dashed2;
    this.dashed3 = dashed3;
    this.duplex = duplex;
    this.fan = fan;
    this.flowControl = flowControl;
    this.hsvPanel = hsvPanel;
    this.ivCpu = ivCpu;
    this.ivFan = ivFan;
    this.ivLightTemperature = ivLightTemperature;
    this.ivMemory = ivMemory;
    this.ivPanel = ivPanel;
    this.ivPower = ivPower;
    this.ivSwitch = ivSwitch;
    this.ivTemperature = ivTemperature;
    this.lcRate = lcRate;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linkGroupId = linkGroupId;
    this.llActive = llActive;
    this.llAlarm = llAlarm;
    this.llGuide = llGuide;
    this.llOnline = llOnline;
    this.lvRx = lvRx;
    this.lvTx = lvTx;
    this.nativeVlan = nativeVlan;
    this.negotiationRate = negotiationRate;
    this.online = online;
    this.oqvOmci = oqvOmci;
    this.power = power;
    this.rate = rate;
    this.rvPanel = rvPanel;
    this.temperature = temperature;
    this.tvActive = tvActive;
    this.tvActivePercent = tvActivePercent;
    this.tvAlarm = tvAlarm;
    this.tvAlarmPercent = tvAlarmPercent;
    this.tvCpu = tvCpu;
    this.tvCurrent = tvCurrent;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvDown = tvDown;
    this.tvDuplex = tvDuplex;
    this.tvElectricModule = tvElectricModule;
    this.tvExplain = tvExplain;
    this.tvFan = tvFan;
    this.tvFanState = tvFanState;
    this.tvFlowControl = tvFlowControl;
    this.tvLightTemperature = tvLightTemperature;
    this.tvLightTemperatureUnit = tvLightTemperatureUnit;
    this.tvLinkGroupId = tvLinkGroupId;
    this.tvMax = tvMax;
    this.tvMedian = tvMedian;
    this.tvMemory = tvMemory;
    this.tvNativeVlan = tvNativeVlan;
    this.tvNegotiationRate = tvNegotiationRate;
    this.tvNegotiationRateUnit = tvNegotiationRateUnit;
    this.tvOnline = tvOnline;
    this.tvOnlinePercent = tvOnlinePercent;
    this.tvPower = tvPower;
    this.tvPowerState = tvPowerState;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
    this.tvVlanMode = tvVlanMode;
    this.tvVoltage = tvVoltage;
    this.tvVoltageUnit = tvVoltageUnit;
    this.tvWhole = tvWhole;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.vFan = vFan;
    this.vPower = vPower;
    this.vTemperatureBg = vTemperatureBg;
    this.vlanMode = vlanMode;
    this.voltage = voltage;
    this.voltageBg = voltageBg;
  }

  /**
   * Returns the root LinearLayout, the view a ViewBinding caller hands to setContentView or
   * returns from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater cannot build layout
   * params for the root, so the root's layout_ attributes are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static OltFraStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root even if attachToParent is false.
   * attachToParent true requires a non-null parent, because the method calls addView on it.
   */
  @NonNull
  public static OltFraStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the new layout root, and bind would then search and cast the wrong view. Passing the parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.olt_fra_status, parent, false);
    // Adding the root here, after inflation, has the same result as attachToRoot true while
    // keeping root pointing at the inflated LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct bind call. If attachToParent was true and bind throws, the view has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from a layout that carries all these ids. rootView must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static OltFraStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that failed. Control never falls off the end of the
    // block, because the block ends in a return.
    missingId: {
      // Lookups run in the same order as the fields. If several ids are missing, only the first
      // one in this order is reported, so fixing one may reveal the next.
      id = R.id.active;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is cast to the declared type on assignment, so an id
      // attached to a view of another type throws ClassCastException here rather than being
      // reported as missing.
      AppCompatTextView active = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block at once. Later lookups are skipped and no partial binding
      // is built.
      if (active == null) {
        break missingId;
      }

      id = R.id.alarm;
      AppCompatTextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.bias_current_bg;
      View biasCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (biasCurrentBg == null) {
        break missingId;
      }

      id = R.id.bl_duplex;
      BilayerLayout blDuplex = ViewBindings.findChildViewById(rootView, id);
      if (blDuplex == null) {
        break missingId;
      }

      id = R.id.bl_flow_control;
      BilayerLayout blFlowControl = ViewBindings.findChildViewById(rootView, id);
      if (blFlowControl == null) {
        break missingId;
      }

      id = R.id.bl_link_group_id;
      BilayerLayout blLinkGroupId = ViewBindings.findChildViewById(rootView, id);
      if (blLinkGroupId == null) {
        break missingId;
      }

      id = R.id.bl_native_vlan;
      BilayerLayout blNativeVlan = ViewBindings.findChildViewById(rootView, id);
      if (blNativeVlan == null) {
        break missingId;
      }

      id = R.id.bl_negotiation_rate;
      BilayerLayout blNegotiationRate = ViewBindings.findChildViewById(rootView, id);
      if (blNegotiationRate == null) {
        break missingId;
      }

      id = R.id.bl_vlan_mode;
      BilayerLayout blVlanMode = ViewBindings.findChildViewById(rootView, id);
      if (blVlanMode == null) {
        break missingId;
      }

      id = R.id.cl_electric_module;
      ConstraintLayout clElectricModule = ViewBindings.findChildViewById(rootView, id);
      if (clElectricModule == null) {
        break missingId;
      }

      id = R.id.cl_equipment_overview;
      ConstraintLayout clEquipmentOverview = ViewBindings.findChildViewById(rootView, id);
      if (clEquipmentOverview == null) {
        break missingId;
      }

      id = R.id.cl_light_module;
      ConstraintLayout clLightModule = ViewBindings.findChildViewById(rootView, id);
      if (clLightModule == null) {
        break missingId;
      }

      id = R.id.cl_status1;
      ConstraintLayout clStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (clStatus1 == null) {
        break missingId;
      }

      id = R.id.cl_status2;
      ConstraintLayout clStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (clStatus2 == null) {
        break missingId;
      }

      id = R.id.cl_vlan_info;
      ConstraintLayout clVlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVlanInfo == null) {
        break missingId;
      }

      id = R.id.current;
      AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.dashed_1;
      DashedLineView dashed1 = ViewBindings.findChildViewById(rootView, id);
      if (dashed1 == null) {
        break missingId;
      }

      id = R.id.dashed_2;
      DashedLineView dashed2 = ViewBindings.findChildViewById(rootView, id);
      if (dashed2 == null) {
        break missingId;
      }

      id = R.id.dashed_3;
      DashedLineView dashed3 = ViewBindings.findChildViewById(rootView, id);
      if (dashed3 == null) {
        break missingId;
      }

      id = R.id.duplex;
      AppCompatTextView duplex = ViewBindings.findChildViewById(rootView, id);
      if (duplex == null) {
        break missingId;
      }

      id = R.id.fan;
      AppCompatImageView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.flow_control;
      AppCompatTextView flowControl = ViewBindings.findChildViewById(rootView, id);
      if (flowControl == null) {
        break missingId;
      }

      id = R.id.hsv_panel;
      HorizontalScrollView hsvPanel = ViewBindings.findChildViewById(rootView, id);
      if (hsvPanel == null) {
        break missingId;
      }

      id = R.id.iv_cpu;
      AppCompatImageView ivCpu = ViewBindings.findChildViewById(rootView, id);
      if (ivCpu == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      AppCompatImageView ivFan = ViewBindings.findChildViewById(rootView, id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.iv_light_temperature;
      AppCompatImageView ivLightTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivLightTemperature == null) {
        break missingId;
      }

      id = R.id.iv_memory;
      AppCompatImageView ivMemory = ViewBindings.findChildViewById(rootView, id);
      if (ivMemory == null) {
        break missingId;
      }

      id = R.id.iv_panel;
      AppCompatImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.iv_power;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      // This lookup only checks that a LineChart exists under this id. The chart keeps whatever
      // state the layout gave it.
      id = R.id.lc_rate;
      LineChart lcRate = ViewBindings.findChildViewById(rootView, id);
      if (lcRate == null) {
        break missingId;
      }

      // This id is written in camel case, matching the field name, unlike most ids here, which use
      // underscores.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.link_group_id;
      AppCompatTextView linkGroupId = ViewBindings.findChildViewById(rootView, id);
      if (linkGroupId == null) {
        break missingId;
      }

      id = R.id.ll_active;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      // There is no fallback between the two instrument views. If only one of lv_rx or lv_tx
      // exists, bind fails on the missing one.
      id = R.id.lv_rx;
      LightInstrumentView lvRx = ViewBindings.findChildViewById(rootView, id);
      if (lvRx == null) {
        break missingId;
      }

      id = R.id.lv_tx;
      LightInstrumentView lvTx = ViewBindings.findChildViewById(rootView, id);
      if (lvTx == null) {
        break missingId;
      }

      id = R.id.native_vlan;
      AppCompatTextView nativeVlan = ViewBindings.findChildViewById(rootView, id);
      if (nativeVlan == null) {
        break missingId;
      }

      id = R.id.negotiation_rate;
      AppCompatTextView negotiationRate = ViewBindings.findChildViewById(rootView, id);
      if (negotiationRate == null) {
        break missingId;
      }

      id = R.id.online;
      AppCompatTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.oqv_omci;
      OMCIQuantityView oqvOmci = ViewBindings.findChildViewById(rootView, id);
      if (oqvOmci == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatImageView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rv_panel;
      RecyclerView rvPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_active_percent;
      AppCompatTextView tvActivePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePercent == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_percent;
      AppCompatTextView tvAlarmPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPercent == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      AppCompatTextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_unit;
      AppCompatTextView tvCurrentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_duplex;
      AppCompatTextView tvDuplex = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplex == null) {
        break missingId;
      }

      id = R.id.tv_electric_module;
      AppCompatTextView tvElectricModule = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricModule == null) {
        break missingId;
      }

      // The id tv_explain must sit on an image view. A text view under this id fails the cast on
      // assignment instead of going to the missing-id path.
      id = R.id.tv_explain;
      AppCompatImageView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      AppCompatTextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_fan_state;
      AppCompatTextView tvFanState = ViewBindings.findChildViewById(rootView, id);
      if (tvFanState == null) {
        break missingId;
      }

      id = R.id.tv_flow_control;
      AppCompatTextView tvFlowControl = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowControl == null) {
        break missingId;
      }

      id = R.id.tv_light_temperature;
      AppCompatTextView tvLightTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTemperature == null) {
        break missingId;
      }

      id = R.id.tv_light_temperature_unit;
      AppCompatTextView tvLightTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_link_group_id;
      AppCompatTextView tvLinkGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkGroupId == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_median;
      AppCompatTextView tvMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvMedian == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      AppCompatTextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_native_vlan;
      AppCompatTextView tvNativeVlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeVlan == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_rate;
      AppCompatTextView tvNegotiationRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationRate == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_rate_unit;
      AppCompatTextView tvNegotiationRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_percent;
      AppCompatTextView tvOnlinePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePercent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_state;
      AppCompatTextView tvPowerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerState == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up;
      AppCompatTextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_vlan_mode;
      AppCompatTextView tvVlanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanMode == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage_unit;
      AppCompatTextView tvVoltageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageUnit == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      AppCompatTextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.unit1;
      AppCompatTextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit2;
      AppCompatTextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      // v_fan is looked up as a plain View, so a view of any type under this id passes, unlike the
      // typed lookups above.
      id = R.id.v_fan;
      View vFan = ViewBindings.findChildViewById(rootView, id);
      if (vFan == null) {
        break missingId;
      }

      id = R.id.v_power;
      View vPower = ViewBindings.findChildViewById(rootView, id);
      if (vPower == null) {
        break missingId;
      }

      id = R.id.v_temperature_bg;
      View vTemperatureBg = ViewBindings.findChildViewById(rootView, id);
      if (vTemperatureBg == null) {
        break missingId;
      }

      id = R.id.vlan_mode;
      AppCompatTextView vlanMode = ViewBindings.findChildViewById(rootView, id);
      if (vlanMode == null) {
        break missingId;
      }

      id = R.id.voltage;
      AppCompatTextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // The last lookup uses the camel-case id voltageBg. A layout that spells it voltage_bg
      // defines a different id and fails here.
      id = R.id.voltageBg;
      View voltageBg = ViewBindings.findChildViewById(rootView, id);
      if (voltageBg == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView to LinearLayout happens here,
      // after the searches, so a wrong root type only shows up once every id has been found.
      return new OltFraStatusBinding((LinearLayout) rootView, active, alarm, biasCurrentBg, blDuplex,
          blFlowControl, blLinkGroupId, blNativeVlan, blNegotiationRate, blVlanMode, clElectricModule,
          clEquipmentOverview, clLightModule, clStatus1, clStatus2, clVlanInfo, current, dashed1,
          dashed2, dashed3, duplex, fan, flowControl, hsvPanel, ivCpu, ivFan, ivLightTemperature,
          ivMemory, ivPanel, ivPower, ivSwitch, ivTemperature, lcRate, linearLayout, linearLayout2,
          linkGroupId, llActive, llAlarm, llGuide, llOnline, lvRx, lvTx, nativeVlan, negotiationRate,
          online, oqvOmci, power, rate, rvPanel, temperature, tvActive, tvActivePercent, tvAlarm,
          tvAlarmPercent, tvCpu, tvCurrent, tvCurrentUnit, tvDown, tvDuplex, tvElectricModule,
          tvExplain, tvFan, tvFanState, tvFlowControl, tvLightTemperature, tvLightTemperatureUnit,
          tvLinkGroupId, tvMax, tvMedian, tvMemory, tvNativeVlan, tvNegotiationRate,
          tvNegotiationRateUnit, tvOnline, tvOnlinePercent, tvPower, tvPowerState, tvTemperature,
          tvTime, tvUp, tvVlanMode, tvVoltage, tvVoltageUnit, tvWhole, unit1, unit2, vFan, vPower,
          vTemperatureBg, vlanMode, voltage, voltageBg);
    }
    // getResourceName turns the saved id into its full resource name, with package, type and
    // entry, for the message. id here is always the one whose lookup failed.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller always gets either a complete binding or
    // an exception. concat joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
