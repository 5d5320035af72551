/*
 * Binds the user_act_notifications_settings layout to twenty typed children under a LinearLayout
 * root: two ConstraintLayouts, three LinearLayouts, four SwitchCompat toggles and eleven
 * AppCompatTextViews. inflate creates the tree and passes the root to bind. bind resolves each
 * view by id in field order, then either constructs the binding or throws for the first absent id.
 * Every field is final and set only by the private constructor after all lookups succeed, so a
 * returned binding has no null fields and its references never change.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class UserActNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layout1 and layout2 are ConstraintLayouts while layout3 is a LinearLayout; each field type
   * must match the view class in the layout, because bind assigns every lookup result to that type
   * and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llOffLine;

  @NonNull
  public final LinearLayout llPackage;

  /**
   * The four switches are exposed directly; this class adds no listeners or state of its own, so
   * their checked state is read and set through these SwitchCompat fields.
   */
  @NonNull
  public final SwitchCompat scAlarm;

  @NonNull
  public final SwitchCompat scLeave;

  @NonNull
  public final SwitchCompat scNew;

  @NonNull
  public final SwitchCompat scSetMeal;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvOffLine;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvSetMeal;

  /**
   * Takes twenty-one parameters in field order; it is reached only through bind, which guarantees
   * none is null.
   */
  private UserActNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llOffLine, @NonNull LinearLayout llPackage,
      @NonNull SwitchCompat scAlarm, @NonNull SwitchCompat scLeave, @NonNull SwitchCompat scNew,
      @NonNull SwitchCompat scSetMeal, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView tvLeave,
      @NonNull AppCompatTextView tvOffLine, @NonNull AppCompatTextView tvPackage,
      @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatTextView tvSetMeal) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llOffLine = llOffLine;
    this.llPackage = llPackage;
    this.scAlarm = scAlarm;
    this.scLeave = scLeave;
    this.scNew = scNew;
    this.scSetMeal = scSetMeal;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.tvLeave = tvLeave;
    this.tvOffLine = tvOffLine;
    this.tvPackage = tvPackage;
    this.tvPrompt = tvPrompt;
    this.tvSetMeal = tvSetMeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was handed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static UserActNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root instead of parent; with attachToParent
    // true the root is added to parent on the next lines, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.user_act_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActNotificationsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order, and the first null sets id and breaks, skipping the rest;
    // e.g. if scNew is absent, layout1 through scLeave are found, id becomes R.id.sc_new, and
    // text1 onward are never searched.
    missingId: {
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, R.id.layout_1);
      if (layout1 == null) {
        id = R.id.layout_1;
        break missingId;
      }
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, R.id.layout_2);
      if (layout2 == null) {
        id = R.id.layout_2;
        break missingId;
      }
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, R.id.layout_3);
      if (layout3 == null) {
        id = R.id.layout_3;
        break missingId;
      }
      // Some ids here use mixed case, such as ll_offLine and sc_setMeal, and must match the
      // layout's ids exactly for the lookup to succeed.
      LinearLayout llOffLine = ViewBindings.findChildViewById(rootView, R.id.ll_offLine);
      if (llOffLine == null) {
        id = R.id.ll_offLine;
        break missingId;
      }
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, R.id.ll_package);
      if (llPackage == null) {
        id = R.id.ll_package;
        break missingId;
      }
      SwitchCompat scAlarm = ViewBindings.findChildViewById(rootView, R.id.sc_alarm);
      if (scAlarm == null) {
        id = R.id.sc_alarm;
        break missingId;
      }
      SwitchCompat scLeave = ViewBindings.findChildViewById(rootView, R.id.sc_leave);
      if (scLeave == null) {
        id = R.id.sc_leave;
        break missingId;
      }
      SwitchCompat scNew = ViewBindings.findChildViewById(rootView, R.id.sc_new);
      if (scNew == null) {
        id = R.id.sc_new;
        break missingId;
      }
      SwitchCompat scSetMeal = ViewBindings.findChildViewById(rootView, R.id.sc_setMeal);
      if (scSetMeal == null) {
        id = R.id.sc_setMeal;
        break missingId;
      }
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        id = R.id.text3;
        break missingId;
      }
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        id = R.id.text4;
        break missingId;
      }
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        id = R.id.text5;
        break missingId;
      }
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, R.id.text6);
      if (text6 == null) {
        id = R.id.text6;
        break missingId;
      }
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, R.id.tv_leave);
      if (tvLeave == null) {
        id = R.id.tv_leave;
        break missingId;
      }
      AppCompatTextView tvOffLine = ViewBindings.findChildViewById(rootView, R.id.tv_offLine);
      if (tvOffLine == null) {
        id = R.id.tv_offLine;
        break missingId;
      }
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, R.id.tv_package);
      if (tvPackage == null) {
        id = R.id.tv_package;
        break missingId;
      }
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, R.id.tv_prompt);
      if (tvPrompt == null) {
        id = R.id.tv_prompt;
        break missingId;
      }
      AppCompatTextView tvSetMeal = ViewBindings.findChildViewById(rootView, R.id.tv_setMeal);
      if (tvSetMeal == null) {
        id = R.id.tv_setMeal;
        break missingId;
      }
      // Reached only when all twenty lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new UserActNotificationsSettingsBinding((LinearLayout) rootView, layout1, layout2,
          layout3, llOffLine, llPackage, scAlarm, scLeave, scNew, scSetMeal, text1, text2, text3,
          text4, text5, text6, tvLeave, tvOffLine, tvPackage, tvPrompt, tvSetMeal);
    }
    // The message names only the first absent id; once that view is present, a later bind may stop
    // at the next absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
