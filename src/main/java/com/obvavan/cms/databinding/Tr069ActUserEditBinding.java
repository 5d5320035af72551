/*
 * Binds the views of the tr069_act_user_edit layout to typed final fields, so callers reach each
 * widget without their own lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up every required child by id in a fixed order, then either builds a fully populated
 * instance through the private constructor or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and the same root object is exposed both by getRoot and as llView.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class Tr069ActUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatTextView contact;

  @NonNull
  public final AppCompatTextView cost;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etContact;

  @NonNull
  public final MyEditText etCost;

  @NonNull
  public final MyEditText etDescribe;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPackage;

  @NonNull
  public final MyEditText etRemarks;

  /**
   * line1 through line6 are typed as plain View, so only View methods are available on them
   * without a cast.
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
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvPositionTitle;

  /**
   * Stores each argument as given and checks nothing itself. It relies on bind having rejected
   * every null lookup first, which is why all the public fields can be non-null.
   */
  private Tr069ActUserEditBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull AppCompatTextView contact, @NonNull AppCompatTextView cost,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView describe,
      @NonNull MyEditText etAddress, @NonNull MyEditText etContact, @NonNull MyEditText etCost,
      @NonNull MyEditText etDescribe, @NonNull MyEditText etName, @NonNull MyEditText etPackage,
      @NonNull MyEditText etRemarks, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView name, @NonNull RecyclerView rvGrade,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPackage, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvPositionTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.contact = contact;
    this.cost = cost;
    this.date = date;
    this.describe = describe;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etCost = etCost;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.etPackage = etPackage;
    this.etRemarks = etRemarks;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llView = llView;
    this.name = name;
    this.rvGrade = rvGrade;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPackage = tvPackage;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment. The returned root has no parent, so
   * the caller must place it somewhere, for example with setContentView.
   */
  @NonNull
  public static Tr069ActUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters; attaching is done separately with addView. When attachToParent is true, parent
   * must not be null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static Tr069ActUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tr069_act_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the listed order. Any lookup returning null leaves the
   * missingId block while id still holds that child's resource id. The root is cast to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static Tr069ActUserEditBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the view that failed.
    // The success path never reads it.
    int id;
    // break missingId skips the constructor call and falls through to the error path below. The
    // label and the later String variable share a name without clashing, because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.bt_ok;
      // findChildViewById returns the match cast to the target type. A view with this id that is
      // not a Button throws ClassCastException here instead of producing null.
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.cost;
      AppCompatTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.describe;
      AppCompatTextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.et_address;
      MyEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact;
      MyEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_cost;
      MyEditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_describe;
      MyEditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_package;
      MyEditText etPackage = ViewBindings.findChildViewById(rootView, id);
      if (etPackage == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      MyEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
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

      // llView is not looked up: it is the root itself, so it can never be missing and is always
      // the same object getRoot returns.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_package;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      AppCompatTextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as llView.
      return new Tr069ActUserEditBinding((LinearLayout) rootView, btOk, contact, cost, date,
          describe, etAddress, etContact, etCost, etDescribe, etName, etPackage, etRemarks, line1,
          line2, line3, line4, line5, line6, llView, name, rvGrade, tvAddress, tvDate, tvPackage,
          tvPosition, tvPositionTitle);
    }
    // Example: if bt_ok is found but contact is not, id equals R.id.contact here. getResourceName
    // returns a package:type/entry name ending in :id/contact, so the message reads "Missing
    // required view with ID: …:id/contact".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its name, rather than leaving a null field to fail at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
