/*
 * Binds the layout holding two side-by-side sections to references for two container rows, two
 * BilayerLayout widgets and two text views, with a LinearLayout as the root. inflate builds the
 * views without attaching them and hands the root to bind. bind looks up the six child IDs one by
 * one and builds the instance only when all of them are found. banner is not looked up, so the
 * layout needs no child with that ID.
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

public final class HomeAdaOltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout clOlt;

  @NonNull
  public final LinearLayout clOnu;

  @NonNull
  public final BilayerLayout olt;

  @NonNull
  public final BilayerLayout onu;

  @NonNull
  public final AppCompatTextView tvOlt;

  @NonNull
  public final AppCompatTextView tvOnu;

  private HomeAdaOltBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull LinearLayout clOlt, @NonNull LinearLayout clOnu, @NonNull BilayerLayout olt,
      @NonNull BilayerLayout onu, @NonNull AppCompatTextView tvOlt,
      @NonNull AppCompatTextView tvOnu) {
    this.rootView = rootView;
    this.banner = banner;
    this.clOlt = clOlt;
    this.clOnu = clOnu;
    this.olt = olt;
    this.onu = onu;
    this.tvOlt = tvOlt;
    this.tvOnu = tvOnu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaOltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaOltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the layout root and not the
    // parent. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.home_ada_olt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaOltBinding bind(@NonNull View rootView) {
    // After a failed lookup this holds that view's ID, which the code after the labeled block
    // turns into the error message.
    int id;
    missingId: {
      // The root view itself is the banner
      LinearLayout banner = (LinearLayout) rootView;

      id = R.id.clOlt;
      LinearLayout clOlt = ViewBindings.findChildViewById(rootView, id);
      if (clOlt == null) {
        break missingId;
      }

      id = R.id.clOnu;
      LinearLayout clOnu = ViewBindings.findChildViewById(rootView, id);
      if (clOnu == null) {
        break missingId;
      }

      id = R.id.olt;
      BilayerLayout olt = ViewBindings.findChildViewById(rootView, id);
      if (olt == null) {
        break missingId;
      }

      id = R.id.onu;
      BilayerLayout onu = ViewBindings.findChildViewById(rootView, id);
      if (onu == null) {
        break missingId;
      }

      id = R.id.tvOlt;
      AppCompatTextView tvOlt = ViewBindings.findChildViewById(rootView, id);
      if (tvOlt == null) {
        break missingId;
      }

      id = R.id.tvOnu;
      AppCompatTextView tvOnu = ViewBindings.findChildViewById(rootView, id);
      if (tvOnu == null) {
        break missingId;
      }

      // banner needs no null check because it is the rootView already in hand. Both casts throw a
      // ClassCastException if the root is not a LinearLayout.
      return new HomeAdaOltBinding((LinearLayout) rootView, banner, clOlt, clOnu, olt, onu, tvOlt,
          tvOnu);
    }
    // Lookups run in the order clOlt, clOnu, olt, onu, tvOlt, tvOnu, and the first null ends the
    // search. So only one missing ID is ever reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
