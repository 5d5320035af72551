/*
 * Binds the tr069_act_add_wifi layout, a LinearLayout root, to typed references for a ChoiceView,
 * two MyEditText inputs, a SwitchCompat, three text views and three plain View lines. The inflate
 * overloads build the views and pass the root to bind, the only caller of the private constructor.
 * bind resolves all ten children in declaration order and returns only when every one exists, so
 * no field of a returned binding is null. Otherwise it throws a NullPointerException naming the
 * first absent child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class Tr069ActAddWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceView blType;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPassword;

  /**
   * line1 to line3 are typed as plain View and expose only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final SwitchCompat scHide;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * Receives views already found by bind, so every argument is non-null; the binding keeps them
   * and changes nothing on them.
   */
  private Tr069ActAddWifiBinding(@NonNull LinearLayout rootView, @NonNull ChoiceView blType,
      @NonNull MyEditText etName, @NonNull MyEditText etPassword, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull SwitchCompat scHide,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4) {
    this.rootView = rootView;
    this.blType = blType;
    this.etName = etName;
    this.etPassword = etPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.scHide = scHide;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which is the view
    // bind needs. Attaching happens next through addView, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.tr069_act_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActAddWifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bl_type;
      // The generic lookup is cast to ChoiceView at this assignment, so a view with id bl_type of
      // another class throws ClassCastException rather than the missing-view exception.
      ChoiceView blType = ViewBindings.findChildViewById(rootView, id);
      if (blType == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.sc_hide;
      SwitchCompat scHide = ViewBindings.findChildViewById(rootView, id);
      if (scHide == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException at
      // this point.
      return new Tr069ActAddWifiBinding((LinearLayout) rootView, blType, etName, etPassword, line1,
          line2, line3, scHide, text2, text3, text4);
    }
    // Example: when et_name and sc_hide are both absent, the lookup stops at et_name, so only its
    // resource name, ending in id/et_name, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
