/*
 * Wraps the view tree of the tr069_fra_status layout in an object that holds one typed, final
 * reference per required child view, so callers reach views through fields instead of repeated
 * lookups. The inflate overloads build the tree from the layout resource and always hand it to
 * bind, which is the only way to get an instance because the constructor is private. bind looks up
 * every ID in a fixed order inside a labeled block, stops at the first one that is absent, and
 * throws with that ID's resource name. The root must be a LinearLayout, since bind casts it before
 * building the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;
import com.obvavan.cms.app.widget.PonInstrumentView;
import com.obvavan.cms.app.widget.RoundedProgressBar;
import com.obvavan.cms.app.widget.TR069TopologyView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot; every field is assigned once in the constructor and never changes afterwards.
 */
public final class Tr069FraStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, not a child
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for the other bg fields below.
   */
  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final View bgCurrent;

  @NonNull
  public final View bgDownload;

  @NonNull
  public final View bgPower;

  @NonNull
  public final View bgTemperature;

  @NonNull
  public final View bgUpload;

  @NonNull
  public final View bgVoltage;

  /**
   * Typed to the app's BilayerLayout class, so its own methods are reachable directly; bind fails
   * with ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final BilayerLayout blCurrent;

  @NonNull
  public final BilayerLayout blDownload;

  @NonNull
  public final BilayerLayout blPower;

  @NonNull
  public final BilayerLayout blTemperature;

  @NonNull
  public final BilayerLayout blUpload;

  @NonNull
  public final BilayerLayout blVoltage;

  @NonNull
  public final ConstraintLayout clBg1;

  @NonNull
  public final ConstraintLayout clBg2;

  @NonNull
  public final AppCompatImageView cpu;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final LinearLayout llInspect;

  @NonNull
  public final AppCompatImageView memory;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TR069TopologyView ntvNetwork;

  @NonNull
  public final PonInstrumentView pivPointer;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final RoundedProgressBar rivCpu;

  @NonNull
  public final RoundedProgressBar rivMemory;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView tvCpu;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvCurrentUnit;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvDownloadUnit;

  @NonNull
  public final AppCompatTextView tvMemory;

  @NonNull
  public final AppCompatTextView tvPing;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvPowerUnit;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureUnit;

  @NonNull
  public final AppCompatTextView tvTracert;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadUnit;

  @NonNull
  public final AppCompatTextView tvVoltage;

  @NonNull
  public final AppCompatTextView tvVoltageUnit;

  @NonNull
  public final AppCompatTextView upload;

  @NonNull
  public final AppCompatTextView voltage;

  /**
   * Takes the root followed by every child in the same order as the fields; bind is the only
   * caller, and because many parameters share a type, a swapped argument would still compile and
   * silently bind the wrong view.
   */
  private Tr069FraStatusBinding(@NonNull LinearLayout rootView, @NonNull View bg3,
      @NonNull View bg4, @NonNull View bgCurrent, @NonNull View bgDownload, @NonNull View bgPower,
      @NonNull View bgTemperature, @NonNull View bgUpload, @NonNull View bgVoltage,
      @NonNull BilayerLayout blCurrent, @NonNull BilayerLayout blDownload,
      @NonNull BilayerLayout blPower, @NonNull BilayerLayout blTemperature,
      @NonNull BilayerLayout blUpload, @NonNull BilayerLayout blVoltage,
      @NonNull ConstraintLayout clBg1, @NonNull ConstraintLayout clBg2,
      @NonNull AppCompatImageView cpu, @NonNull AppCompatTextView current,
      @NonNull AppCompatTextView download, @NonNull LinearLayout llInspect,
      @NonNull AppCompatImageView memory, @NonNull NestedScrollView nsvContent,
      @NonNull TR069TopologyView ntvNetwork, @NonNull PonInstrumentView pivPointer,
      @NonNull AppCompatTextView power, @NonNull RoundedProgressBar rivCpu,
      @NonNull RoundedProgressBar rivMemory, @NonNull AppCompatTextView temperature,
      @NonNull AppCompatTextView tvCpu, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvCurrentUnit, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvDownloadUnit,
      @NonNull AppCompatTextView tvMemory, @NonNull AppCompatTextView tvPing,
      @NonNull AppCompatTextView tvPower, @NonNull AppCompatTextView tvPowerUnit,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTemperatureUnit,
      @NonNull AppCompatTextView tvTracert, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUpload, @NonNull AppCompatTextView tvUploadUnit,
      @NonNull AppCompatTextView tvVoltage, @NonNull AppCompatTextView tvVoltageUnit,
      @NonNull AppCompatTextView upload, @NonNull AppCompatTextView voltage) {
    // Plain assignments with no null checks; the @NonNull promise on each field holds only because
    // bind rejects any missing view before calling here.
    this.rootView = rootView;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bgCurrent = bgCurrent;
    this.bgDownload = bgDownload;
    this.bgPower = bgPower;
    this.bgTemperature = bgTemperature;
    this.bgUpload = bgUpload;
    this.bgVoltage = bgVoltage;
    this.blCurrent = blCurrent;
    this.blDownload = blDownload;
    this.blPower = blPower;
    this.blTemperature = blTemperature;
    this.blUpload = blUpload;
    this.blVoltage = blVoltage;
    this.clBg1 = clBg1;
    this.clBg2 = clBg2;
    this.cpu = cpu;
    this.current = current;
    this.download = download;
    this.llInspect = llInspect;
    this.memory = memory;
    this.nsvContent = nsvContent;
    this.ntvNetwork = ntvNetwork;
    this.pivPointer = pivPointer;
    this.power = power;
    this.rivCpu = rivCpu;
    this.rivMemory = rivMemory;
    this.temperature = temperature;
    this.tvCpu = tvCpu;
    this.tvCurrent = tvCurrent;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDownload = tvDownload;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvMemory = tvMemory;
    this.tvPing = tvPing;
    this.tvPower = tvPower;
    this.tvPowerUnit = tvPowerUnit;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTracert = tvTracert;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
    this.tvUploadUnit = tvUploadUnit;
    this.tvVoltage = tvVoltage;
    this.tvVoltageUnit = tvVoltageUnit;
    this.upload = upload;
    this.voltage = voltage;
  }

  /**
   * Returns the LinearLayout given to bind; the narrower return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching, for callers that add the returned root to a
   * container themselves.
   */
  @NonNull
  public static Tr069FraStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from its layout_
    // attributes, so those take effect only once a parent supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.tr069_fra_status and binds it; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static Tr069FraStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; bind needs that root to search its children and to cast it to LinearLayout. A
    // non-null parent still lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.tr069_fra_status, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned binding wraps the same root
      // whether or not it was attached.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout lacking a required ID fails here rather than
    // yielding a half-filled binding.
    return bind(root);
  }

  /**
   * Returns a binding only when all 50 required IDs are found among rootView's children; nothing
   * is cached, so each call repeats every lookup and returns a new object.
   */
  @NonNull
  public static Tr069FraStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // Each lookup sets id first and breaks out of this block on null; the block ends in a return,
    // so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.bg3;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none of them carries the ID.
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search at once; for example, if bg3 is absent, none of the
      // 49 later lookups run and the message names bg3.
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg_current;
      View bgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (bgCurrent == null) {
        break missingId;
      }

      id = R.id.bg_download;
      View bgDownload = ViewBindings.findChildViewById(rootView, id);
      if (bgDownload == null) {
        break missingId;
      }

      id = R.id.bg_power;
      View bgPower = ViewBindings.findChildViewById(rootView, id);
      if (bgPower == null) {
        break missingId;
      }

      id = R.id.bg_temperature;
      View bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.bg_upload;
      View bgUpload = ViewBindings.findChildViewById(rootView, id);
      if (bgUpload == null) {
        break missingId;
      }

      id = R.id.bg_voltage;
      View bgVoltage = ViewBindings.findChildViewById(rootView, id);
      if (bgVoltage == null) {
        break missingId;
      }

      id = R.id.bl_current;
      // The result is generic and takes the declared type; a view of another class under this ID
      // throws ClassCastException here, not the NullPointerException used for a missing ID.
      BilayerLayout blCurrent = ViewBindings.findChildViewById(rootView, id);
      if (blCurrent == null) {
        break missingId;
      }

      id = R.id.bl_download;
      BilayerLayout blDownload = ViewBindings.findChildViewById(rootView, id);
      if (blDownload == null) {
        break missingId;
      }

      id = R.id.bl_power;
      BilayerLayout blPower = ViewBindings.findChildViewById(rootView, id);
      if (blPower == null) {
        break missingId;
      }

      id = R.id.bl_temperature;
      BilayerLayout blTemperature = ViewBindings.findChildViewById(rootView, id);
      if (blTemperature == null) {
        break missingId;
      }

      id = R.id.bl_upload;
      BilayerLayout blUpload = ViewBindings.findChildViewById(rootView, id);
      if (blUpload == null) {
        break missingId;
      }

      id = R.id.bl_voltage;
      BilayerLayout blVoltage = ViewBindings.findChildViewById(rootView, id);
      if (blVoltage == null) {
        break missingId;
      }

      id = R.id.cl_bg1;
      ConstraintLayout clBg1 = ViewBindings.findChildViewById(rootView, id);
      if (clBg1 == null) {
        break missingId;
      }

      id = R.id.cl_bg2;
      ConstraintLayout clBg2 = ViewBindings.findChildViewById(rootView, id);
      if (clBg2 == null) {
        break missingId;
      }

      id = R.id.cpu;
      AppCompatImageView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.current;
      AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_inspect;
      LinearLayout llInspect = ViewBindings.findChildViewById(rootView, id);
      if (llInspect == null) {
        break missingId;
      }

      id = R.id.memory;
      AppCompatImageView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.ntv_network;
      TR069TopologyView ntvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ntvNetwork == null) {
        break missingId;
      }

      id = R.id.piv_pointer;
      PonInstrumentView pivPointer = ViewBindings.findChildViewById(rootView, id);
      if (pivPointer == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.riv_cpu;
      RoundedProgressBar rivCpu = ViewBindings.findChildViewById(rootView, id);
      if (rivCpu == null) {
        break missingId;
      }

      id = R.id.riv_memory;
      RoundedProgressBar rivMemory = ViewBindings.findChildViewById(rootView, id);
      if (rivMemory == null) {
        break missingId;
      }

      // temperature and tvTemperature are separate IDs bound to separate fields, so the layout
      // must contain both for bind to succeed.
      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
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

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_unit;
      AppCompatTextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      AppCompatTextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      AppCompatTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      AppCompatTextView tvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      AppCompatTextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_tracert;
      AppCompatTextView tvTracert = ViewBindings.findChildViewById(rootView, id);
      if (tvTracert == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_unit;
      AppCompatTextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUnit == null) {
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

      id = R.id.upload;
      AppCompatTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 50 views were found.
      id = R.id.voltage;
      AppCompatTextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // The cast makes a root of any other class throw ClassCastException; the arguments follow
      // the constructor's parameter order exactly, root first.
      return new Tr069FraStatusBinding((LinearLayout) rootView, bg3, bg4, bgCurrent, bgDownload,
          bgPower, bgTemperature, bgUpload, bgVoltage, blCurrent, blDownload, blPower,
          blTemperature, blUpload, blVoltage, clBg1, clBg2, cpu, current, download, llInspect,
          memory, nsvContent, ntvNetwork, pivPointer, power, rivCpu, rivMemory, temperature, tvCpu,
          tvCurrent, tvCurrentUnit, tvDiagnosis, tvDownload, tvDownloadUnit, tvMemory, tvPing,
          tvPower, tvPowerUnit, tvSpeed, tvState, tvTemperature, tvTemperatureUnit, tvTracert,
          tvType, tvUpload, tvUploadUnit, tvVoltage, tvVoltageUnit, upload, voltage);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName gives the full
    // package:type/entry form, so a missing R.id.tv_ping yields "com.obvavan.cms:id/tv_ping".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views, which keeps every public field's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
