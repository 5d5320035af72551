/*
 * Holds typed references to the 23 required child views of the omci_act_ip_host_config layout,
 * whose root is a LinearLayout, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which finds each child by ID in a fixed
 * order and passes them all to the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. Every reference is final and set once, so one binding always describes one
 * view tree. The first required view that cannot be found stops binding with a
 * NullPointerException naming that view's resource.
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
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class OmciActIpHostConfigBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStatic;

  @NonNull
  public final ChoiceView cvIpHost;

  @NonNull
  public final ChoiceView cvPriority;

  /**
   * The six MyEditText fields are declared only by their class here; the binding neither reads nor
   * sets their contents.
   */
  @NonNull
  public final MyEditText etGateway;

  @NonNull
  public final MyEditText etIpAddress;

  @NonNull
  public final MyEditText etPrimaryDns;

  @NonNull
  public final MyEditText etSecondDns;

  @NonNull
  public final MyEditText etSubnetMask;

  @NonNull
  public final MyEditText etVlan;

  @NonNull
  public final AppCompatTextView gateway;

  @NonNull
  public final AppCompatTextView ipAddress;

  /**
   * The line views are declared as plain View, so any View subclass under these IDs is accepted
   * and only presence is checked.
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
  public final View line7;

  @NonNull
  public final AppCompatTextView primaryDns;

  @NonNull
  public final AppCompatTextView secondDns;

  @NonNull
  public final AppCompatTextView subnetMask;

  @NonNull
  public final AppCompatTextView tvIpHost;

  @NonNull
  public final AppCompatTextView vlan;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * already found non-null.
   */
  private OmciActIpHostConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStatic, @NonNull ChoiceView cvIpHost,
      @NonNull ChoiceView cvPriority, @NonNull MyEditText etGateway,
      @NonNull MyEditText etIpAddress, @NonNull MyEditText etPrimaryDns,
      @NonNull MyEditText etSecondDns, @NonNull MyEditText etSubnetMask,
      @NonNull MyEditText etVlan, @NonNull AppCompatTextView gateway,
      @NonNull AppCompatTextView ipAddress, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull AppCompatTextView primaryDns,
      @NonNull AppCompatTextView secondDns, @NonNull AppCompatTextView subnetMask,
      @NonNull AppCompatTextView tvIpHost, @NonNull AppCompatTextView vlan) {
    this.rootView = rootView;
    this.clStatic = clStatic;
    this.cvIpHost = cvIpHost;
    this.cvPriority = cvPriority;
    this.etGateway = etGateway;
    this.etIpAddress = etIpAddress;
    this.etPrimaryDns = etPrimaryDns;
    this.etSecondDns = etSecondDns;
    this.etSubnetMask = etSubnetMask;
    this.etVlan = etVlan;
    this.gateway = gateway;
    this.ipAddress = ipAddress;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.primaryDns = primaryDns;
    this.secondDns = secondDns;
    this.subnetMask = subnetMask;
    this.tvIpHost = tvIpHost;
    this.vlan = vlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciActIpHostConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from and ignores the
    // layout_ attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActIpHostConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent, while leaving the attaching to the check below.
    View root = inflater.inflate(R.layout.omci_act_ip_host_config, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActIpHostConfigBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // A break leaves this labeled block, skipping the return and reaching the exception below.
    // Lookups run top to bottom, so if both etVlan and vlan were absent, only etVlan would be
    // reported.
    missingId: {
      id = R.id.clStatic;
      // findChildViewById searches the descendants of rootView. Its result is assigned to a typed
      // local, so a view under this ID with an unrelated class fails here with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout clStatic = ViewBindings.findChildViewById(rootView, id);
      if (clStatic == null) {
        break missingId;
      }

      id = R.id.cvIpHost;
      ChoiceView cvIpHost = ViewBindings.findChildViewById(rootView, id);
      if (cvIpHost == null) {
        break missingId;
      }

      id = R.id.cvPriority;
      ChoiceView cvPriority = ViewBindings.findChildViewById(rootView, id);
      if (cvPriority == null) {
        break missingId;
      }

      id = R.id.etGateway;
      MyEditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.etIpAddress;
      MyEditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.etPrimaryDns;
      MyEditText etPrimaryDns = ViewBindings.findChildViewById(rootView, id);
      if (etPrimaryDns == null) {
        break missingId;
      }

      id = R.id.etSecondDns;
      MyEditText etSecondDns = ViewBindings.findChildViewById(rootView, id);
      if (etSecondDns == null) {
        break missingId;
      }

      id = R.id.etSubnetMask;
      MyEditText etSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask == null) {
        break missingId;
      }

      id = R.id.etVlan;
      MyEditText etVlan = ViewBindings.findChildViewById(rootView, id);
      if (etVlan == null) {
        break missingId;
      }

      id = R.id.gateway;
      AppCompatTextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      AppCompatTextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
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

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.primaryDns;
      AppCompatTextView primaryDns = ViewBindings.findChildViewById(rootView, id);
      if (primaryDns == null) {
        break missingId;
      }

      id = R.id.secondDns;
      AppCompatTextView secondDns = ViewBindings.findChildViewById(rootView, id);
      if (secondDns == null) {
        break missingId;
      }

      id = R.id.subnetMask;
      AppCompatTextView subnetMask = ViewBindings.findChildViewById(rootView, id);
      if (subnetMask == null) {
        break missingId;
      }

      id = R.id.tvIpHost;
      AppCompatTextView tvIpHost = ViewBindings.findChildViewById(rootView, id);
      if (tvIpHost == null) {
        break missingId;
      }

      id = R.id.vlan;
      AppCompatTextView vlan = ViewBindings.findChildViewById(rootView, id);
      if (vlan == null) {
        break missingId;
      }

      // The cast requires the tree's root itself to be a LinearLayout; any other root class fails
      // here, only after all 23 children were found.
      return new OmciActIpHostConfigBinding((LinearLayout) rootView, clStatic, cvIpHost, cvPriority,
          etGateway, etIpAddress, etPrimaryDns, etSecondDns, etSubnetMask, etVlan, gateway,
          ipAddress, line1, line2, line3, line4, line5, line6, line7, primaryDns, secondDns,
          subnetMask, tvIpHost, vlan);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends in
    // id/etGateway when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
