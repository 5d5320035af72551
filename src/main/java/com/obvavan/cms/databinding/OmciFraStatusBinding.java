/*
 * Turns the omci_fra_status layout into an object holding typed references to its views. inflate
 * builds the view tree from the layout resource, and bind then looks up forty-four descendant
 * views by ID. If all are found, bind passes them to the private constructor, which stores them in
 * public final fields. Callers take the tree from getRoot and reach individual views through the
 * fields instead of calling findViewById themselves. If any lookup fails, bind throws before an
 * instance is made, so no instance ever exists with only some of its views.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;
import com.obvavan.cms.app.widget.OMCITopologyView;
import com.obvavan.cms.app.widget.PonInstrumentView;

/**
 * The only way to get an instance is through inflate or bind, because the constructor is private.
 * That means every public field has passed bind's null check and refers to a view inside the tree
 * returned by getRoot.
 */
public final class OmciFraStatusBinding implements ViewBinding {
    /**
     * This is the same object passed to bind, cast to LinearLayout. getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView allocation;

    /**
     * These six fields are typed as plain View, so only View methods are available on them without
     * a cast. They share their six suffixes with the BilayerLayout fields below.
     */
    @NonNull
    public final View bgAllocation;

    @NonNull
    public final View bgCurrent;

    @NonNull
    public final View bgPower;

    @NonNull
    public final View bgRun;

    @NonNull
    public final View bgTemperature;

    @NonNull
    public final View bgVoltage;

    /**
     * Each field has the declared class that bind's lookup assigns it to. If the layout puts a
     * view of another class under that ID, bind fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final BilayerLayout blAllocation;

    @NonNull
    public final BilayerLayout blCurrent;

    @NonNull
    public final BilayerLayout blPower;

    @NonNull
    public final BilayerLayout blRun;

    @NonNull
    public final BilayerLayout blTemperature;

    @NonNull
    public final BilayerLayout blVoltage;

    @NonNull
    public final ConstraintLayout clBg2;

    @NonNull
    public final AppCompatTextView current;

    @NonNull
    public final LinearLayout llBg1;

    @NonNull
    public final LinearLayout llInspect;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final OMCITopologyView ntvNetwork;

    @NonNull
    public final PonInstrumentView pivPointer;

    @NonNull
    public final AppCompatTextView power;

    @NonNull
    public final AppCompatTextView run;

    @NonNull
    public final RecyclerView rvAbility;

    @NonNull
    public final AppCompatTextView temperature;

    @NonNull
    public final AppCompatTextView tvAllocation;

    @NonNull
    public final AppCompatTextView tvCurrent;

    @NonNull
    public final AppCompatTextView tvCurrentUnit;

    @NonNull
    public final AppCompatTextView tvDisconnection;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvDistanceUnit;

    @NonNull
    public final AppCompatTextView tvDownload;

    @NonNull
    public final AppCompatTextView tvDownloadUnit;

    @NonNull
    public final AppCompatTextView tvPower;

    @NonNull
    public final AppCompatTextView tvPowerUnit;

    @NonNull
    public final AppCompatTextView tvRestart;

    @NonNull
    public final AppCompatTextView tvRun;

    @NonNull
    public final AppCompatTextView tvTemperature;

    @NonNull
    public final AppCompatTextView tvTemperatureUnit;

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
    public final AppCompatTextView voltage;

    /**
     * All arguments are positional, and many share the type AppCompatTextView. Swapping two of
     * them in bind's call below would still compile but would wire fields to the wrong views, so
     * the order here and in bind must match.
     */
    private OmciFraStatusBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView allocation,
            @NonNull View bgAllocation, @NonNull View bgCurrent, @NonNull View bgPower, @NonNull View bgRun,
            @NonNull View bgTemperature, @NonNull View bgVoltage, @NonNull BilayerLayout blAllocation,
            @NonNull BilayerLayout blCurrent, @NonNull BilayerLayout blPower, @NonNull BilayerLayout blRun,
            @NonNull BilayerLayout blTemperature, @NonNull BilayerLayout blVoltage,
            @NonNull ConstraintLayout clBg2, @NonNull AppCompatTextView current, @NonNull LinearLayout llBg1,
            @NonNull LinearLayout llInspect, @NonNull NestedScrollView nsvContent,
            @NonNull OMCITopologyView ntvNetwork, @NonNull PonInstrumentView pivPointer,
            @NonNull AppCompatTextView power, @NonNull AppCompatTextView run, @NonNull RecyclerView rvAbility,
            @NonNull AppCompatTextView temperature, @NonNull AppCompatTextView tvAllocation,
            @NonNull AppCompatTextView tvCurrent, @NonNull AppCompatTextView tvCurrentUnit,
            @NonNull AppCompatTextView tvDisconnection, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvDownload,
            @NonNull AppCompatTextView tvDownloadUnit, @NonNull AppCompatTextView tvPower,
            @NonNull AppCompatTextView tvPowerUnit, @NonNull AppCompatTextView tvRestart,
            @NonNull AppCompatTextView tvRun, @NonNull AppCompatTextView tvTemperature,
            @NonNull AppCompatTextView tvTemperatureUnit, @NonNull AppCompatTextView tvType,
            @NonNull AppCompatTextView tvUpload, @NonNull AppCompatTextView tvUploadUnit,
            @NonNull AppCompatTextView tvVoltage, @NonNull AppCompatTextView tvVoltageUnit,
            @NonNull AppCompatTextView voltage) {
        // Nothing is checked here. Non-null values are guaranteed only because bind returns early
        // on the first null.
        this.rootView = rootView;
        this.allocation = allocation;
        this.bgAllocation = bgAllocation;
        this.bgCurrent = bgCurrent;
        this.bgPower = bgPower;
        this.bgRun = bgRun;
        this.bgTemperature = bgTemperature;
        this.bgVoltage = bgVoltage;
        this.blAllocation = blAllocation;
        this.blCurrent = blCurrent;
        this.blPower = blPower;
        this.blRun = blRun;
        this.blTemperature = blTemperature;
        this.blVoltage = blVoltage;
        this.clBg2 = clBg2;
        this.current = current;
        this.llBg1 = llBg1;
        this.llInspect = llInspect;
        this.nsvContent = nsvContent;
        this.ntvNetwork = ntvNetwork;
        this.pivPointer = pivPointer;
        this.power = power;
        this.run = run;
        this.rvAbility = rvAbility;
        this.temperature = temperature;
        this.tvAllocation = tvAllocation;
        this.tvCurrent = tvCurrent;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvDisconnection = tvDisconnection;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDownload = tvDownload;
        this.tvDownloadUnit = tvDownloadUnit;
        this.tvPower = tvPower;
        this.tvPowerUnit = tvPowerUnit;
        this.tvRestart = tvRestart;
        this.tvRun = tvRun;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvType = tvType;
        this.tvUpload = tvUpload;
        this.tvUploadUnit = tvUploadUnit;
        this.tvVoltage = tvVoltage;
        this.tvVoltageUnit = tvVoltageUnit;
        this.voltage = voltage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the top of the inflated tree, and it is the view to place on screen. All the
        // fields point to descendants of it.
        return rootView;
    }

    @NonNull
    public static OmciFraStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root element's layout_* attributes,
        // and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmciFraStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent. parent is still used to build the root's layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.omci_fra_status, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all forty-four IDs. The view must also be a LinearLayout,
     * because of the cast when the instance is built.
     */
    @NonNull
    public static OmciFraStatusBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block gives every failed lookup a single exit. A lookup breaks out with id
        // still set to the ID it just tried. The success path returns from inside the block, so
        // the code after it runs only on failure.
        missingId: {
            id = R.id.allocation;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. If rootView is not a ViewGroup, it returns null, so this first
            // lookup already fails. The result type is inferred from the variable it is assigned
            // to.
            AppCompatTextView allocation = ViewBindings.findChildViewById(rootView, id);
            if (allocation == null) {
                break missingId;
            }

            id = R.id.bg_allocation;
            View bgAllocation = ViewBindings.findChildViewById(rootView, id);
            if (bgAllocation == null) {
                break missingId;
            }

            id = R.id.bg_current;
            View bgCurrent = ViewBindings.findChildViewById(rootView, id);
            if (bgCurrent == null) {
                break missingId;
            }

            id = R.id.bg_power;
            View bgPower = ViewBindings.findChildViewById(rootView, id);
            if (bgPower == null) {
                break missingId;
            }

            id = R.id.bg_run;
            View bgRun = ViewBindings.findChildViewById(rootView, id);
            // Suppose bg_run is absent from the layout. Allocation through bg_power are found, the
            // break leaves id equal to R.id.bg_run, and the exception names bg_run even if later
            // IDs are missing as well.
            if (bgRun == null) {
                break missingId;
            }

            id = R.id.bg_temperature;
            View bgTemperature = ViewBindings.findChildViewById(rootView, id);
            if (bgTemperature == null) {
                break missingId;
            }

            id = R.id.bg_voltage;
            View bgVoltage = ViewBindings.findChildViewById(rootView, id);
            if (bgVoltage == null) {
                break missingId;
            }

            id = R.id.bl_allocation;
            BilayerLayout blAllocation = ViewBindings.findChildViewById(rootView, id);
            if (blAllocation == null) {
                break missingId;
            }

            id = R.id.bl_current;
            BilayerLayout blCurrent = ViewBindings.findChildViewById(rootView, id);
            if (blCurrent == null) {
                break missingId;
            }

            id = R.id.bl_power;
            BilayerLayout blPower = ViewBindings.findChildViewById(rootView, id);
            if (blPower == null) {
                break missingId;
            }

            id = R.id.bl_run;
            BilayerLayout blRun = ViewBindings.findChildViewById(rootView, id);
            if (blRun == null) {
                break missingId;
            }

            id = R.id.bl_temperature;
            BilayerLayout blTemperature = ViewBindings.findChildViewById(rootView, id);
            if (blTemperature == null) {
                break missingId;
            }

            id = R.id.bl_voltage;
            BilayerLayout blVoltage = ViewBindings.findChildViewById(rootView, id);
            if (blVoltage == null) {
                break missingId;
            }

            id = R.id.cl_bg_2;
            ConstraintLayout clBg2 = ViewBindings.findChildViewById(rootView, id);
            if (clBg2 == null) {
                break missingId;
            }

            id = R.id.current;
            AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.ll_bg_1;
            LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
            if (llBg1 == null) {
                break missingId;
            }

            id = R.id.ll_inspect;
            LinearLayout llInspect = ViewBindings.findChildViewById(rootView, id);
            if (llInspect == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.ntv_network;
            // OMCITopologyView and PonInstrumentView are looked up like any other view. Only their
            // class and presence are checked here.
            OMCITopologyView ntvNetwork = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.run;
            AppCompatTextView run = ViewBindings.findChildViewById(rootView, id);
            if (run == null) {
                break missingId;
            }

            id = R.id.rv_ability;
            RecyclerView rvAbility = ViewBindings.findChildViewById(rootView, id);
            if (rvAbility == null) {
                break missingId;
            }

            id = R.id.temperature;
            AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
            if (temperature == null) {
                break missingId;
            }

            id = R.id.tv_allocation;
            AppCompatTextView tvAllocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocation == null) {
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

            id = R.id.tv_disconnection;
            AppCompatTextView tvDisconnection = ViewBindings.findChildViewById(rootView, id);
            if (tvDisconnection == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance_unit;
            AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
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

            id = R.id.tv_restart;
            AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tv_run;
            AppCompatTextView tvRun = ViewBindings.findChildViewById(rootView, id);
            if (tvRun == null) {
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

            id = R.id.voltage;
            AppCompatTextView voltage = ViewBindings.findChildViewById(rootView, id);
            if (voltage == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, which
            // happens only after all forty-four lookups have succeeded.
            return new OmciFraStatusBinding((LinearLayout) rootView, allocation, bgAllocation, bgCurrent, bgPower,
                    bgRun, bgTemperature, bgVoltage, blAllocation, blCurrent, blPower, blRun, blTemperature, blVoltage,
                    clBg2, current, llBg1, llInspect, nsvContent, ntvNetwork, pivPointer, power, run, rvAbility,
                    temperature, tvAllocation, tvCurrent, tvCurrentUnit, tvDisconnection, tvDistance, tvDistanceUnit,
                    tvDownload, tvDownloadUnit, tvPower, tvPowerUnit, tvRestart, tvRun, tvTemperature, tvTemperatureUnit,
                    tvType, tvUpload, tvUploadUnit, tvVoltage, tvVoltageUnit, voltage);
        }
        // getResourceName gives the full package:type/entry form. For the bg_run case above, the
        // name ends in ":id/bg_run".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller has to handle a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
