/*
 * Binds the omci_item_wan_ipv6 layout, a LinearLayout root with a single ChoiceView child, to
 * typed fields. The inflate overloads create the tree and pass it to bind. bind checks for
 * cv_address and throws a NullPointerException naming it if it is absent; otherwise it returns a
 * binding whose llIpv6 and rootView are the same root object.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;

public final class OmciItemWanIpv6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChoiceView cvAddress;

    @NonNull
    public final LinearLayout llIpv6;

    private OmciItemWanIpv6Binding(@NonNull LinearLayout rootView, @NonNull ChoiceView cvAddress,
            @NonNull LinearLayout llIpv6) {
        this.rootView = rootView;
        this.cvAddress = cvAddress;
        this.llIpv6 = llIpv6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmciItemWanIpv6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmciItemWanIpv6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives the parent only for layout parameters. Attaching, when requested,
        // is done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.omci_item_wan_ipv6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmciItemWanIpv6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_address;
            ChoiceView cvAddress = ViewBindings.findChildViewById(rootView, R.id.cv_address);
            if (cvAddress == null) {
                break missingId;
            }

            // The root fills this field through a cast rather than a lookup, and a root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout llIpv6 = (LinearLayout) rootView;

            return new OmciItemWanIpv6Binding((LinearLayout) rootView, cvAddress, llIpv6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
