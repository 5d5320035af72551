/*
 * Binds the ONU statistics card layout to references for a StatisticalDiskView, two LinearLayout
 * groups, six text views and a plain View, with a ConstraintLayout as the root. Both inflate
 * overloads end in bind, which checks ten child IDs in a fixed order. bind only calls the private
 * constructor once every lookup has succeeded. Callers therefore get either a binding with every
 * field filled or a NullPointerException that names the first missing ID.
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
import com.obvavan.cms.app.widget.StatisticalDiskView;

public final class HomeAdaOnuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final StatisticalDiskView sdvOnu;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView tvDeploy;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvDynamicPercent;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvOnlinePercent;

  @NonNull
  public final View vPower;

  private HomeAdaOnuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull StatisticalDiskView sdvOnu,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView tvDeploy,
      @NonNull AppCompatTextView tvDynamic, @NonNull AppCompatTextView tvDynamicPercent,
      @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvOnlinePercent,
      @NonNull View vPower) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.sdvOnu = sdvOnu;
    this.text1 = text1;
    this.tvDeploy = tvDeploy;
    this.tvDynamic = tvDynamic;
    this.tvDynamicPercent = tvDynamicPercent;
    this.tvOnline = tvOnline;
    this.tvOnlinePercent = tvOnlinePercent;
    this.vPower = vPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaOnuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the two-argument form of the call
    // never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaOnuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card's own root. The parent,
    // when given, only shapes the layout params, and attaching is done separately so that bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.home_ada_onu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaOnuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. It then holds the ID
    // of the lookup that came back null.
    int id;
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.sdvOnu;
      // StatisticalDiskView comes from the app's widget package. If a view of another class
      // carries this ID, the assignment throws a ClassCastException.
      StatisticalDiskView sdvOnu = ViewBindings.findChildViewById(rootView, id);
      if (sdvOnu == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvDeploy;
      AppCompatTextView tvDeploy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploy == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      AppCompatTextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvDynamicPercent;
      AppCompatTextView tvDynamicPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPercent == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvOnlinePercent;
      AppCompatTextView tvOnlinePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePercent == null) {
        break missingId;
      }

      id = R.id.vPower;
      // vPower is checked last, so it is reported only when all nine earlier views are present.
      View vPower = ViewBindings.findChildViewById(rootView, id);
      if (vPower == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root must be a ConstraintLayout or
      // the cast fails.
      return new HomeAdaOnuBinding((ConstraintLayout) rootView, linear1, linear2, sdvOnu, text1,
          tvDeploy, tvDynamic, tvDynamicPercent, tvOnline, tvOnlinePercent, vPower);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the message names the
    // view and not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
