/*
 * Binds the onu_fra_config layout, a ConstraintLayout root containing a RecyclerView with id
 * rv_config. The inflate overloads create the tree and pass it to bind. bind returns a binding
 * once rv_config is found and otherwise throws a NullPointerException naming that id.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OnuFraConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held, and this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvConfig;

    private OnuFraConfigBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvConfig) {
        this.rootView = rootView;
        this.rvConfig = rvConfig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnuFraConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnuFraConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. With attachToParent true, addView is called
        // on it, so it must be non-null.
        View root = inflater.inflate(R.layout.onu_fra_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnuFraConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_config;
            RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, R.id.rv_config);
            if (rvConfig == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new OnuFraConfigBinding((ConstraintLayout) rootView, rvConfig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
