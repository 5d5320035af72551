/*
 * Binds the onu_fra_onu_user layout, whose root is a NestedScrollView holding nine
 * DeviceBaseLayout rows and a LinearLayout. The inflate overloads create that tree and pass its
 * root to bind, which can also take a root inflated elsewhere. bind looks up the ten children in a
 * fixed order. It either returns a binding with every field set or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class OnuFraOnuUserBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the children, it is obtained by a cast rather than by id.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final DeviceBaseLayout dblAddress;

    @NonNull
    public final DeviceBaseLayout dblContact;

    @NonNull
    public final DeviceBaseLayout dblCost;

    @NonNull
    public final DeviceBaseLayout dblDate;

    @NonNull
    public final DeviceBaseLayout dblDescribe;

    @NonNull
    public final DeviceBaseLayout dblName;

    @NonNull
    public final DeviceBaseLayout dblPackage;

    @NonNull
    public final DeviceBaseLayout dblPosition;

    @NonNull
    public final DeviceBaseLayout dblRemarks;

    /**
     * This is the only child that is a plain LinearLayout rather than a DeviceBaseLayout, and it
     * is checked last.
     */
    @NonNull
    public final LinearLayout llGrade;

    /**
     * Private, so bindings come only from bind after every argument has been checked for null.
     */
    private OnuFraOnuUserBinding(@NonNull NestedScrollView rootView, @NonNull DeviceBaseLayout dblAddress,
            @NonNull DeviceBaseLayout dblContact, @NonNull DeviceBaseLayout dblCost, @NonNull DeviceBaseLayout dblDate,
            @NonNull DeviceBaseLayout dblDescribe, @NonNull DeviceBaseLayout dblName,
            @NonNull DeviceBaseLayout dblPackage, @NonNull DeviceBaseLayout dblPosition,
            @NonNull DeviceBaseLayout dblRemarks, @NonNull LinearLayout llGrade) {
        this.rootView = rootView;
        this.dblAddress = dblAddress;
        this.dblContact = dblContact;
        this.dblCost = dblCost;
        this.dblDate = dblDate;
        this.dblDescribe = dblDescribe;
        this.dblName = dblName;
        this.dblPackage = dblPackage;
        this.dblPosition = dblPosition;
        this.dblRemarks = dblRemarks;
        this.llGrade = llGrade;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnuFraOnuUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to compute layout parameters. When attachToParent is true,
     * the root is added by addView afterwards, which requires a non-null parent.
     */
    @NonNull
    public static OnuFraOnuUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onu_fra_onu_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnuFraOnuUserBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the throw after the labeled block can name it.
        int id;
        // Any null result breaks out to the throw, and passing every check reaches the return
        // inside the block.
        missingId: {
            id = R.id.dbl_address;
            // Lookups run in the order the fields are declared, so when several views are missing
            // only the first one, starting with dbl_address, is reported.
            DeviceBaseLayout dblAddress = ViewBindings.findChildViewById(rootView, R.id.dbl_address);
            if (dblAddress == null) {
                break missingId;
            }

            id = R.id.dbl_contact;
            DeviceBaseLayout dblContact = ViewBindings.findChildViewById(rootView, R.id.dbl_contact);
            if (dblContact == null) {
                break missingId;
            }

            id = R.id.dbl_cost;
            DeviceBaseLayout dblCost = ViewBindings.findChildViewById(rootView, R.id.dbl_cost);
            if (dblCost == null) {
                break missingId;
            }

            id = R.id.dbl_date;
            DeviceBaseLayout dblDate = ViewBindings.findChildViewById(rootView, R.id.dbl_date);
            if (dblDate == null) {
                break missingId;
            }

            id = R.id.dbl_describe;
            DeviceBaseLayout dblDescribe = ViewBindings.findChildViewById(rootView, R.id.dbl_describe);
            if (dblDescribe == null) {
                break missingId;
            }

            id = R.id.dbl_name;
            DeviceBaseLayout dblName = ViewBindings.findChildViewById(rootView, R.id.dbl_name);
            if (dblName == null) {
                break missingId;
            }

            id = R.id.dbl_package;
            DeviceBaseLayout dblPackage = ViewBindings.findChildViewById(rootView, R.id.dbl_package);
            if (dblPackage == null) {
                break missingId;
            }

            id = R.id.dbl_position;
            DeviceBaseLayout dblPosition = ViewBindings.findChildViewById(rootView, R.id.dbl_position);
            if (dblPosition == null) {
                break missingId;
            }

            id = R.id.dbl_remarks;
            DeviceBaseLayout dblRemarks = ViewBindings.findChildViewById(rootView, R.id.dbl_remarks);
            if (dblRemarks == null) {
                break missingId;
            }

            id = R.id.ll_grade;
            // The result is cast at this assignment, so a ll_grade child of another class fails
            // with ClassCastException instead of the missing-id message.
            LinearLayout llGrade = ViewBindings.findChildViewById(rootView, R.id.ll_grade);
            if (llGrade == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException even
            // after all ten lookups have succeeded.
            return new OnuFraOnuUserBinding((NestedScrollView) rootView, dblAddress, dblContact, dblCost, dblDate,
                    dblDescribe, dblName, dblPackage, dblPosition, dblRemarks, llGrade);
        }
        // For example, if dbl_cost is missing, dbl_address and dbl_contact are found, the block
        // exits at the third check, and the message ends with a name of the form
        // package:id/dbl_cost.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
