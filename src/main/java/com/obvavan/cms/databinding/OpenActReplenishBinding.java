/*
 * Binds the open_act_replenish layout, rooted in a LinearLayout, to one object with typed
 * references to its two buttons, seven MyEditText inputs, label text views, six plain View lines
 * and a RecyclerView. Views come from one of the inflate overloads or are supplied to bind, and
 * bind is the only caller of the private constructor. It resolves all twenty-six children in a
 * fixed order and constructs the binding only once every one of them is found, so callers can use
 * any field without null checks. The object only keeps references and changes nothing on the
 * views.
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

public final class OpenActReplenishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNo;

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
   * Declared as plain View, so only View methods are available without a cast; line2 through line6
   * are typed the same way.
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
  public final AppCompatTextView position;

  /**
   * Found like any other child; bind attaches no adapter or layout manager to it.
   */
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

  private OpenActReplenishBinding(@NonNull LinearLayout rootView, @NonNull Button btNo,
      @NonNull Button btOk, @NonNull AppCompatTextView contact, @NonNull AppCompatTextView cost,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView describe,
      @NonNull MyEditText etAddress, @NonNull MyEditText etContact, @NonNull MyEditText etCost,
      @NonNull MyEditText etDescribe, @NonNull MyEditText etName, @NonNull MyEditText etPackage,
      @NonNull MyEditText etRemarks, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView position,
      @NonNull RecyclerView rvGrade, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPackage,
      @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.btNo = btNo;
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
    this.name = name;
    this.position = position;
    this.rvGrade = rvGrade;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPackage = tvPackage;
    this.tvPosition = tvPosition;
  }

  /**
   * Returns the same LinearLayout that bind received, which is either the inflated layout root or
   * whatever view the caller passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the layout root itself, which is the view
    // bind needs. Attaching through the inflater would return the parent instead; here it is done
    // below with addView.
    View root = inflater.inflate(R.layout.open_act_replenish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActReplenishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup leave with break while id still names the view
    // being searched for. Reaching the return means all views were found.
    missingId: {
      // Lookups follow this order, so when several views are absent, the exception names the
      // earliest: missing both cost and rv_grade reports cost.
      id = R.id.bt_no;
      Button btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_ok;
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

      // line1 to line6 are fetched as plain View, so a view of any type with these ids satisfies
      // the lookup.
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

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      // For typed lookups such as this one, a view with the right id but another class fails with
      // ClassCastException at the assignment instead of the missing-view exception.
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind throws
      // ClassCastException even when every child exists.
      return new OpenActReplenishBinding((LinearLayout) rootView, btNo, btOk, contact, cost, date,
          describe, etAddress, etContact, etCost, etDescribe, etName, etPackage, etRemarks, line1,
          line2, line3, line4, line5, line6, name, position, rvGrade, tvAddress, tvDate, tvPackage,
          tvPosition);
    }
    // getResourceName yields the full package:type/entry form; for example, a missing et_remarks
    // gives a name ending in id/et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
