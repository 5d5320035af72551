/*
 * Binds the onu_ada_list layout: a ConstraintLayout root with three image views, five text views
 * and an included layout exposed as a nested AllItemOnuUserBinding. The inflate overloads build
 * the tree and pass it to bind. bind finds each child in a fixed order and hands the included
 * subtree to AllItemOnuUserBinding.bind. It throws a NullPointerException naming the first id it
 * cannot resolve at this level.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OnuAdaListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding over the included subtree rather than a view, and the views inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final AllItemOnuUserBinding ieUser;

    @NonNull
    public final AppCompatImageView ivActive;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final AppCompatImageView ivLayer1;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvOmci;

    @NonNull
    public final AppCompatTextView tvText1;

    @NonNull
    public final AppCompatTextView tvText2;

    @NonNull
    public final AppCompatTextView tvTr069;

    private OnuAdaListBinding(@NonNull ConstraintLayout rootView, @NonNull AllItemOnuUserBinding ieUser,
            @NonNull AppCompatImageView ivActive, @NonNull AppCompatImageView ivDevice,
            @NonNull AppCompatImageView ivLayer1, @NonNull AppCompatTextView tvDescribe,
            @NonNull AppCompatTextView tvOmci, @NonNull AppCompatTextView tvText1, @NonNull AppCompatTextView tvText2,
            @NonNull AppCompatTextView tvTr069) {
        this.rootView = rootView;
        this.ieUser = ieUser;
        this.ivActive = ivActive;
        this.ivDevice = ivDevice;
        this.ivLayer1 = ivLayer1;
        this.tvDescribe = tvDescribe;
        this.tvOmci = tvOmci;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTr069 = tvTr069;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnuAdaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root itself. addView attaches it
     * afterwards when asked, so passing attachToParent as true requires a non-null parent.
     */
    @NonNull
    public static OnuAdaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onu_ada_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnuAdaListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the message after a break names that view.
        int id;
        missingId: {
            id = R.id.ie_user;
            // Found as a plain View because its contents are bound separately, and only the
            // include's root id ie_user is checked at this level.
            View ieUser = ViewBindings.findChildViewById(rootView, R.id.ie_user);
            if (ieUser == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so anything this nested bind throws for a
            // view inside the include surfaces before a missing iv_active or any later view is
            // detected.
            AllItemOnuUserBinding binding_ieUser = AllItemOnuUserBinding.bind(ieUser);

            id = R.id.iv_active;
            AppCompatImageView ivActive = ViewBindings.findChildViewById(rootView, R.id.iv_active);
            if (ivActive == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, R.id.iv_device);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_layer1;
            AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, R.id.iv_layer1);
            if (ivLayer1 == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, R.id.tv_describe);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_omci;
            AppCompatTextView tvOmci = ViewBindings.findChildViewById(rootView, R.id.tv_omci);
            if (tvOmci == null) {
                break missingId;
            }

            id = R.id.tv_text_1;
            AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, R.id.tv_text_1);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text_2;
            AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, R.id.tv_text_2);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_tr069;
            AppCompatTextView tvTr069 = ViewBindings.findChildViewById(rootView, R.id.tv_tr069);
            if (tvTr069 == null) {
                break missingId;
            }

            // Stores the nested binding rather than the raw ie_user view. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new OnuAdaListBinding((ConstraintLayout) rootView, binding_ieUser, ivActive, ivDevice, ivLayer1,
                    tvDescribe, tvOmci, tvText1, tvText2, tvTr069);
        }
        // If tv_tr069 is the only missing view, every earlier lookup succeeds and the message ends
        // with a name of the form package:id/tv_tr069.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
