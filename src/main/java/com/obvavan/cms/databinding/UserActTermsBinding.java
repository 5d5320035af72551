/*
 * Binds the user_act_terms layout to an image, two text views, a plain View and a ViewPager2 under
 * a LinearLayout root. inflate creates the tree and hands it to bind. bind looks each child up by
 * id and builds the binding only when all five exist; otherwise it throws, naming the first one
 * missing.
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

public final class UserActTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * vTab is held as a plain View, so any view class in the layout satisfies it and no class
   * mismatch can occur for this field.
   */
  @NonNull
  public final View vTab;

  /**
   * This class sets no adapter or callbacks on the ViewPager2; it only holds the reference.
   */
  @NonNull
  public final ViewPager2 vpTerms;

  private UserActTermsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvTerms,
      @NonNull View vTab, @NonNull ViewPager2 vpTerms) {
    this.rootView = rootView;
    this.image = image;
    this.tvAgreement = tvAgreement;
    this.tvTerms = tvTerms;
    this.vTab = vTab;
    this.vpTerms = vpTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout root, which bind requires; attaching
    // happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_act_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActTermsBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, tv_agreement, tv_terms, v_tab, vp_terms; e.g. a layout lacking tv_terms
    // throws with tv_terms' name even if v_tab is also absent.
    missingId: {
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        id = R.id.tv_agreement;
        break missingId;
      }
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, R.id.tv_terms);
      if (tvTerms == null) {
        id = R.id.tv_terms;
        break missingId;
      }
      View vTab = ViewBindings.findChildViewById(rootView, R.id.v_tab);
      if (vTab == null) {
        id = R.id.v_tab;
        break missingId;
      }
      ViewPager2 vpTerms = ViewBindings.findChildViewById(rootView, R.id.vp_terms);
      if (vpTerms == null) {
        id = R.id.vp_terms;
        break missingId;
      }
      return new UserActTermsBinding((LinearLayout) rootView, image, tvAgreement, tvTerms, vTab,
          vpTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
