/*
 * Binds the omci_act_tr069_config layout, whose root is a NestedScrollView, to typed fields. These
 * cover its text fields, choice views, two SwitchCompat toggles, an image view and several divider
 * and background views. inflate creates the tree and passes it to bind. bind resolves 27 child IDs
 * in a fixed order and returns a binding only when every one is present and of the expected class.
 * Otherwise it throws NullPointerException naming the first absent ID. The fields are final and
 * assigned once in the private constructor, so a binding always reflects the single tree it was
 * built from.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class OmciActTr069ConfigBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as NestedScrollView rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView acs;

  @NonNull
  public final ConstraintLayout clConcern;

  @NonNull
  public final ConstraintLayout clInterval;

  @NonNull
  public final ChoiceView cvConcern;

  @NonNull
  public final ChoiceView cvIpHost;

  @NonNull
  public final ChoiceView cvUnConcern;

  @NonNull
  public final MyEditText etAcs;

  @NonNull
  public final MyEditText etInterval;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final AppCompatTextView interval;

  /**
   * Declared as AppCompatImageView, so the view under R.id.ivEyes must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivEyes;

  /**
   * Divider-style fields typed as plain View: any View subclass under these IDs is accepted, and
   * only presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView notification;

  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final AppCompatTextView register;

  /**
   * Both toggles must be SwitchCompat or a subclass; a plain Switch under these IDs would fail
   * with ClassCastException during bind.
   */
  @NonNull
  public final SwitchCompat scNotification;

  @NonNull
  public final SwitchCompat scTr069;

  @NonNull
  public final AppCompatTextView tr069;

  /**
   * Field names are camel-cased forms of their IDs; this one is looked up under R.id.v_bg_1, and
   * vBg2 under R.id.v_bg_2.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  /**
   * Private, so every instance comes from bind, and all 28 arguments were already checked non-null
   * there.
   */
  private OmciActTr069ConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView acs, @NonNull ConstraintLayout clConcern,
      @NonNull ConstraintLayout clInterval, @NonNull ChoiceView cvConcern,
      @NonNull ChoiceView cvIpHost, @NonNull ChoiceView cvUnConcern, @NonNull MyEditText etAcs,
      @NonNull MyEditText etInterval, @NonNull MyEditText etName, @NonNull MyEditText etPassword,
      @NonNull AppCompatTextView interval, @NonNull AppCompatImageView ivEyes, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull AppCompatTextView name, @NonNull AppCompatTextView notification,
      @NonNull AppCompatTextView password, @NonNull AppCompatTextView register,
      @NonNull SwitchCompat scNotification, @NonNull SwitchCompat scTr069,
      @NonNull AppCompatTextView tr069, @NonNull View vBg1, @NonNull View vBg2) {
    this.rootView = rootView;
    this.acs = acs;
    this.clConcern = clConcern;
    this.clInterval = clInterval;
    this.cvConcern = cvConcern;
    this.cvIpHost = cvIpHost;
    this.cvUnConcern = cvUnConcern;
    this.etAcs = etAcs;
    this.etInterval = etInterval;
    this.etName = etName;
    this.etPassword = etPassword;
    this.interval = interval;
    this.ivEyes = ivEyes;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.name = name;
    this.notification = notification;
    this.password = password;
    this.register = register;
    this.scNotification = scNotification;
    this.scTr069 = scTr069;
    this.tr069 = tr069;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object bind received, now with its NestedScrollView type.
    return rootView;
  }

  @NonNull
  public static OmciActTr069ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActTr069ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params;
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.omci_act_tr069_config, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActTr069ConfigBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Leaving this labeled block early skips the return and reaches the throw below. Because
    // lookups run in order, if both etAcs and scTr069 were absent only etAcs would be reported.
    missingId: {
      id = R.id.acs;
      // findChildViewById searches rootView's descendants. The typed assignment means a view under
      // this ID with an incompatible class throws ClassCastException here rather than counting as
      // missing.
      AppCompatTextView acs = ViewBindings.findChildViewById(rootView, id);
      if (acs == null) {
        break missingId;
      }

      id = R.id.clConcern;
      ConstraintLayout clConcern = ViewBindings.findChildViewById(rootView, id);
      if (clConcern == null) {
        break missingId;
      }

      id = R.id.clInterval;
      ConstraintLayout clInterval = ViewBindings.findChildViewById(rootView, id);
      if (clInterval == null) {
        break missingId;
      }

      id = R.id.cvConcern;
      ChoiceView cvConcern = ViewBindings.findChildViewById(rootView, id);
      if (cvConcern == null) {
        break missingId;
      }

      id = R.id.cvIpHost;
      ChoiceView cvIpHost = ViewBindings.findChildViewById(rootView, id);
      if (cvIpHost == null) {
        break missingId;
      }

      id = R.id.cvUnConcern;
      ChoiceView cvUnConcern = ViewBindings.findChildViewById(rootView, id);
      if (cvUnConcern == null) {
        break missingId;
      }

      id = R.id.etAcs;
      MyEditText etAcs = ViewBindings.findChildViewById(rootView, id);
      if (etAcs == null) {
        break missingId;
      }

      id = R.id.etInterval;
      MyEditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etName;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.interval;
      AppCompatTextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // The image view is looked up like any other required child, and its absence also aborts
      // binding.
      id = R.id.ivEyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatTextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.scNotification;
      SwitchCompat scNotification = ViewBindings.findChildViewById(rootView, id);
      if (scNotification == null) {
        break missingId;
      }

      id = R.id.scTr069;
      SwitchCompat scTr069 = ViewBindings.findChildViewById(rootView, id);
      if (scTr069 == null) {
        break missingId;
      }

      id = R.id.tr069;
      AppCompatTextView tr069 = ViewBindings.findChildViewById(rootView, id);
      if (tr069 == null) {
        break missingId;
      }

      // The lookup ID keeps its underscore form even though the field is vBg1; renaming either
      // side breaks the match.
      id = R.id.v_bg_1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; a tree with another root class fails on this
      // cast even though all 27 children were found.
      return new OmciActTr069ConfigBinding((NestedScrollView) rootView, acs, clConcern, clInterval,
          cvConcern, cvIpHost, cvUnConcern, etAcs, etInterval, etName, etPassword, interval, ivEyes,
          line1, line2, line3, line4, line5, line6, name, notification, password, register,
          scNotification, scTr069, tr069, vBg1, vBg2);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing background
    // view yields a message ending in id/v_bg_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
