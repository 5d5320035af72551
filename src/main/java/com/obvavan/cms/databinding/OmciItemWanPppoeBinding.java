/*
 * Binds the omci_item_wan_pppoe layout, whose root is a ConstraintLayout holding two MyEditText
 * inputs, an image view, a line view and three text views. The inflate overloads build that tree
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind casts
 * the root first and then looks up seven children in order. It either returns a binding with every
 * field set or throws for the first missing child.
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
import com.david.common.widget.view.MyEditText;

public final class OmciItemWanPppoeBinding implements ViewBinding {
    /**
     * The same object as clPppoe, because both come from the single cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPppoe;

    @NonNull
    public final MyEditText etName;

    @NonNull
    public final MyEditText etPassword;

    @NonNull
    public final AppCompatImageView ivEyes;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView pppoe1;

    @NonNull
    public final AppCompatTextView pppoe2;

    @NonNull
    public final AppCompatTextView pppoe3;

    private OmciItemWanPppoeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPppoe,
            @NonNull MyEditText etName, @NonNull MyEditText etPassword, @NonNull AppCompatImageView ivEyes,
            @NonNull View line, @NonNull AppCompatTextView pppoe1, @NonNull AppCompatTextView pppoe2,
            @NonNull AppCompatTextView pppoe3) {
        this.rootView = rootView;
        this.clPppoe = clPppoe;
        this.etName = etName;
        this.etPassword = etPassword;
        this.ivEyes = ivEyes;
        this.line = line;
        this.pppoe1 = pppoe1;
        this.pppoe2 = pppoe2;
        this.pppoe3 = pppoe3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmciItemWanPppoeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root. When
     * attachToParent is true the root is added to parent afterwards, so parent must not be null in
     * that case.
     */
    @NonNull
    public static OmciItemWanPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.omci_item_wan_pppoe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmciItemWanPppoeBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup. The cast below runs before any assignment
        // because it can only fail with ClassCastException and never leads to a break.
        int id;
        missingId: {
            // The root fills the cl_pppoe role, so a root that is not a ConstraintLayout fails
            // here before any child is searched for.
            ConstraintLayout clPppoe = (ConstraintLayout) rootView;

            id = R.id.et_name;
            MyEditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_password;
            MyEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_eyes;
            AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, R.id.iv_eyes);
            if (ivEyes == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.pppoe_1;
            AppCompatTextView pppoe1 = ViewBindings.findChildViewById(rootView, R.id.pppoe_1);
            if (pppoe1 == null) {
                break missingId;
            }

            id = R.id.pppoe_2;
            AppCompatTextView pppoe2 = ViewBindings.findChildViewById(rootView, R.id.pppoe_2);
            if (pppoe2 == null) {
                break missingId;
            }

            id = R.id.pppoe_3;
            AppCompatTextView pppoe3 = ViewBindings.findChildViewById(rootView, R.id.pppoe_3);
            if (pppoe3 == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clPppoe.
            return new OmciItemWanPppoeBinding((ConstraintLayout) rootView, clPppoe, etName, etPassword, ivEyes, line,
                    pppoe1, pppoe2, pppoe3);
        }
        // id names the lookup that broke out. For example, a missing iv_eyes yields a message
        // ending in id/iv_eyes, and the views found before it are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
