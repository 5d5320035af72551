/*
 * Gives typed access to the eight required child views of the home_act_customer_list layout.
 * Either inflate overload builds the tree and passes the root to bind. bind searches for each
 * child by id in declaration order and returns a new instance only when none is absent. Otherwise
 * it throws a NullPointerException carrying the missing id's resource name. The root must be a
 * LinearLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;

public final class HomeActCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivDisconnection;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * vAgreement, vTab and vTerms are typed as plain View, so callers get only the base View methods
   * from them.
   */
  @NonNull
  public final View vAgreement;

  @NonNull
  public final View vTab;

  @NonNull
  public final View vTerms;

  @NonNull
  public final ViewPager2 vpTerms;

  /**
   * Private; only bind calls this, and only after all eight lookups have succeeded.
   */
  private HomeActCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivDisconnection,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvTerms,
      @NonNull View vAgreement, @NonNull View vTab, @NonNull View vTerms,
      @NonNull ViewPager2 vpTerms) {
    this.rootView = rootView;
    this.image = image;
    this.ivDisconnection = ivDisconnection;
    this.tvAgreement = tvAgreement;
    this.tvTerms = tvTerms;
    this.vAgreement = vAgreement;
    this.vTab = vTab;
    this.vTerms = vTerms;
    this.vpTerms = vpTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with attach false: the root comes back detached, with no
   * parent-derived layout params.
   */
  @NonNull
  public static HomeActCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params; attach stays false so the returned view is
    // the new root, not the parent.
    View root = inflater.inflate(R.layout.home_act_customer_list, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActCustomerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // image is searched first; if it is missing, nothing else is looked up and the error names
      // image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_disconnection;
      AppCompatImageView ivDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnection == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }

      id = R.id.v_tab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.v_terms;
      View vTerms = ViewBindings.findChildViewById(rootView, id);
      if (vTerms == null) {
        break missingId;
      }

      id = R.id.vp_terms;
      ViewPager2 vpTerms = ViewBindings.findChildViewById(rootView, id);
      if (vpTerms == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new HomeActCustomerListBinding((LinearLayout) rootView, image, ivDisconnection,
          tvAgreement, tvTerms, vAgreement, vTab, vTerms, vpTerms);
    }
    // id still holds the last id searched, which is the missing one, so the message points at
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
