/*
 * Binds the onu_ada_config layout, a LinearLayout root with a BilayerLayout and a text view. Both
 * inflate overloads finish in bind. bind looks up bl_config and then tv_config, and throws a
 * NullPointerException naming the first one missing, so a returned binding always has both fields
 * set.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;

public final class OnuAdaConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BilayerLayout blConfig;

    @NonNull
    public final AppCompatTextView tvConfig;

    private OnuAdaConfigBinding(@NonNull LinearLayout rootView, @NonNull BilayerLayout blConfig,
            @NonNull AppCompatTextView tvConfig) {
        this.rootView = rootView;
        this.blConfig = blConfig;
        this.tvConfig = tvConfig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnuAdaConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnuAdaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters. The root is attached by addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.onu_ada_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnuAdaConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bl_config;
            BilayerLayout blConfig = ViewBindings.findChildViewById(rootView, R.id.bl_config);
            if (blConfig == null) {
                break missingId;
            }

            id = R.id.tv_config;
            AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, R.id.tv_config);
            if (tvConfig == null) {
                break missingId;
            }

            // The root is kept only as rootView and is reachable through getRoot. It must be a
            // LinearLayout, or this cast throws ClassCastException after both lookups have
            // succeeded.
            return new OnuAdaConfigBinding((LinearLayout) rootView, blConfig, tvConfig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
