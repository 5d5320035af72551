/*
 * Holds direct references to the views of the omci_item_wan_ipv4 layout, whose root is a
 * LinearLayout containing a ChoiceView, five MyEditText inputs, several text views and a line
 * view. The inflate overloads build that tree and always finish in bind, and bind also accepts a
 * root inflated elsewhere. bind looks up each required child once, in a fixed order. It either
 * builds the binding or throws for the first child it cannot find, so a returned instance never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

/**
 * Every reference is final and set once in the private constructor, and bind is the only path that
 * creates an instance.
 */
public final class OmciItemWanIpv4Binding implements ViewBinding {
    /**
     * Returned by getRoot, and always the same object as llIpv4.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ChoiceView cvModeIpv4;

    @NonNull
    public final MyEditText etAddress;

    @NonNull
    public final MyEditText etDns1;

    @NonNull
    public final MyEditText etDns2;

    @NonNull
    public final MyEditText etGateway;

    @NonNull
    public final MyEditText etSubnet;

    @NonNull
    public final AppCompatTextView ipv41;

    @NonNull
    public final AppCompatTextView ipv42;

    @NonNull
    public final AppCompatTextView ipv43;

    @NonNull
    public final AppCompatTextView ipv44;

    @NonNull
    public final AppCompatTextView ipv46;

    @NonNull
    public final AppCompatTextView ipv47;

    @NonNull
    public final View line1;

    /**
     * Taken from the root by a cast rather than looked up by id, so it always refers to the same
     * LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout llIpv4;

    private OmciItemWanIpv4Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAddress,
            @NonNull ChoiceView cvModeIpv4, @NonNull MyEditText etAddress, @NonNull MyEditText etDns1,
            @NonNull MyEditText etDns2, @NonNull MyEditText etGateway, @NonNull MyEditText etSubnet,
            @NonNull AppCompatTextView ipv41, @NonNull AppCompatTextView ipv42, @NonNull AppCompatTextView ipv43,
            @NonNull AppCompatTextView ipv44, @NonNull AppCompatTextView ipv46, @NonNull AppCompatTextView ipv47,
            @NonNull View line1, @NonNull LinearLayout llIpv4) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.cvModeIpv4 = cvModeIpv4;
        this.etAddress = etAddress;
        this.etDns1 = etDns1;
        this.etDns2 = etDns2;
        this.etGateway = etGateway;
        this.etSubnet = etSubnet;
        this.ipv41 = ipv41;
        this.ipv42 = ipv42;
        this.ipv43 = ipv43;
        this.ipv44 = ipv44;
        this.ipv46 = ipv46;
        this.ipv47 = ipv47;
        this.line1 = line1;
        this.llIpv4 = llIpv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmciItemWanIpv4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root receives layout parameters from it,
     * and attaching is done separately by addView. Passing attachToParent as true requires a
     * non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static OmciItemWanIpv4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.omci_item_wan_ipv4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmciItemWanIpv4Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break out of the labeled block
        // the failure message names the missing view.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and the return inside is
        // reached only when all fourteen children were found.
        missingId: {
            id = R.id.cl_address;
            // The result is cast to the declared type at this assignment, so a child with this id
            // but another class fails with ClassCastException instead of the missing-id message.
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, R.id.cl_address);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cv_mode_ipv4;
            ChoiceView cvModeIpv4 = ViewBindings.findChildViewById(rootView, R.id.cv_mode_ipv4);
            if (cvModeIpv4 == null) {
                break missingId;
            }

            id = R.id.et_address;
            MyEditText etAddress = ViewBindings.findChildViewById(rootView, R.id.et_address);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_dns1;
            MyEditText etDns1 = ViewBindings.findChildViewById(rootView, R.id.et_dns1);
            if (etDns1 == null) {
                break missingId;
            }

            id = R.id.et_dns2;
            MyEditText etDns2 = ViewBindings.findChildViewById(rootView, R.id.et_dns2);
            if (etDns2 == null) {
                break missingId;
            }

            id = R.id.et_gateway;
            MyEditText etGateway = ViewBindings.findChildViewById(rootView, R.id.et_gateway);
            if (etGateway == null) {
                break missingId;
            }

            id = R.id.et_subnet;
            MyEditText etSubnet = ViewBindings.findChildViewById(rootView, R.id.et_subnet);
            if (etSubnet == null) {
                break missingId;
            }

            id = R.id.ipv4_1;
            AppCompatTextView ipv41 = ViewBindings.findChildViewById(rootView, R.id.ipv4_1);
            if (ipv41 == null) {
                break missingId;
            }

            id = R.id.ipv4_2;
            AppCompatTextView ipv42 = ViewBindings.findChildViewById(rootView, R.id.ipv4_2);
            if (ipv42 == null) {
                break missingId;
            }

            id = R.id.ipv4_3;
            AppCompatTextView ipv43 = ViewBindings.findChildViewById(rootView, R.id.ipv4_3);
            if (ipv43 == null) {
                break missingId;
            }

            id = R.id.ipv4_4;
            AppCompatTextView ipv44 = ViewBindings.findChildViewById(rootView, R.id.ipv4_4);
            if (ipv44 == null) {
                break missingId;
            }

            id = R.id.ipv4_6;
            AppCompatTextView ipv46 = ViewBindings.findChildViewById(rootView, R.id.ipv4_6);
            if (ipv46 == null) {
                break missingId;
            }

            id = R.id.ipv4_7;
            AppCompatTextView ipv47 = ViewBindings.findChildViewById(rootView, R.id.ipv4_7);
            if (ipv47 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            // The root itself fills this field; findChildViewById searches only the root's
            // children, so the root is taken by a cast, and a root that is not a LinearLayout
            // throws ClassCastException.
            LinearLayout llIpv4 = (LinearLayout) rootView;

            return new OmciItemWanIpv4Binding((LinearLayout) rootView, clAddress, cvModeIpv4, etAddress, etDns1,
                    etDns2, etGateway, etSubnet, ipv41, ipv42, ipv43, ipv44, ipv46, ipv47, line1, llIpv4);
        }
        // This line is reached only through a break, and id still holds the failed lookup. For
        // example, a missing et_dns2 gives a name of the form package:id/et_dns2.
        String missingId = rootView.getResources().getResourceName(id);
        // Any views found before the missing one are discarded, and nothing is retried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
