/*
 * Binds the omci_item_wan_basis layout to seventeen typed view references. inflate produces the
 * tree, and bind finds each ID below the root and passes the views to the private constructor.
 * Lookup stops at the first absent ID and throws, naming that ID, so an instance only exists with
 * every field set.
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
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

/**
 * The constructor is private, so inflate and bind are the only sources of instances. Every field
 * is therefore a non-null descendant of getRoot.
 */
public final class OmciItemWanBasisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView basis1;

  @NonNull
  public final AppCompatTextView basis3;

  @NonNull
  public final ConstraintLayout clVlan;

  /**
   * The ChoiceView, MyEditText and SwitchCompat fields are typed exactly as bind's lookups assign
   * them. A view of a different class under one of these IDs gives a ClassCastException.
   */
  @NonNull
  public final ChoiceView cvMode;

  @NonNull
  public final ChoiceView cvService;

  @NonNull
  public final ChoiceView cvType;

  @NonNull
  public final ChoiceView cvVlanPriority;

  @NonNull
  public final MyEditText etMtu;

  @NonNull
  public final MyEditText etMulticastId;

  @NonNull
  public final MyEditText etVlanId;

  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final LinearLayout llMtu;

  @NonNull
  public final LinearLayout llMulticast;

  @NonNull
  public final LinearLayout llMulticastId;

  @NonNull
  public final SwitchCompat scAgent;

  @NonNull
  public final SwitchCompat scMulticast;

  @NonNull
  public final SwitchCompat scVlan;

  /**
   * The parameters are positional and several share a type. bind's call below must list them in
   * this same order.
   */
  private OmciItemWanBasisBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView basis1,
      @NonNull AppCompatTextView basis3, @NonNull ConstraintLayout clVlan, @NonNull ChoiceView cvMode,
      @NonNull ChoiceView cvService, @NonNull ChoiceView cvType, @NonNull ChoiceView cvVlanPriority,
      @NonNull MyEditText etMtu, @NonNull MyEditText etMulticastId, @NonNull MyEditText etVlanId,
      @NonNull LinearLayout llAgent, @NonNull LinearLayout llMtu, @NonNull LinearLayout llMulticast,
      @NonNull LinearLayout llMulticastId, @NonNull SwitchCompat scAgent, @NonNull SwitchCompat scMulticast,
      @NonNull SwitchCompat scVlan) {
    this.rootView = rootView;
    this.basis1 = basis1;
    this.basis3 = basis3;
    this.clVlan = clVlan;
    this.cvMode = cvMode;
    this.cvService = cvService;
    this.cvType = cvType;
    this.cvVlanPriority = cvVlanPriority;
    this.etMtu = etMtu;
    this.etMulticastId = etMulticastId;
    this.etVlanId = etVlanId;
    this.llAgent = llAgent;
    this.llMtu = llMtu;
    this.llMulticast = llMulticast;
    this.llMulticastId = llMulticastId;
    this.scAgent = scAgent;
    this.scMulticast = scMulticast;
    this.scVlan = scVlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout passed to bind. It is the view to add to the screen.
    return rootView;
  }

  @NonNull
  public static OmciItemWanBasisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_* attributes unapplied, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciItemWanBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.omci_item_wan_basis, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciItemWanBasisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of the block with id holding the ID just tried. For example, if
    // et_mtu is absent, the seven lookups before it succeed, and the exception names et_mtu.
    missingId: {
      id = R.id.basis_1;
      // The search covers rootView's descendants but not rootView itself. A rootView that is not a
      // ViewGroup makes this first lookup return null.
      AppCompatTextView basis1 = ViewBindings.findChildViewById(rootView, id);
      if (basis1 == null) {
        break missingId;
      }

      id = R.id.basis_3;
      AppCompatTextView basis3 = ViewBindings.findChildViewById(rootView, id);
      if (basis3 == null) {
        break missingId;
      }

      id = R.id.cl_vlan;
      ConstraintLayout clVlan = ViewBindings.findChildViewById(rootView, id);
      if (clVlan == null) {
        break missingId;
      }

      id = R.id.cv_mode;
      ChoiceView cvMode = ViewBindings.findChildViewById(rootView, id);
      if (cvMode == null) {
        break missingId;
      }

      id = R.id.cv_service;
      ChoiceView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.cv_type;
      ChoiceView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.cv_vlan_priority;
      ChoiceView cvVlanPriority = ViewBindings.findChildViewById(rootView, id);
      if (cvVlanPriority == null) {
        break missingId;
      }

      id = R.id.et_mtu;
      MyEditText etMtu = ViewBindings.findChildViewById(rootView, id);
      if (etMtu == null) {
        break missingId;
      }

      id = R.id.et_multicast_id;
      MyEditText etMulticastId = ViewBindings.findChildViewById(rootView, id);
      if (etMulticastId == null) {
        break missingId;
      }

      id = R.id.et_vlan_id;
      MyEditText etVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etVlanId == null) {
        break missingId;
      }

      id = R.id.ll_agent;
      LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.ll_mtu;
      LinearLayout llMtu = ViewBindings.findChildViewById(rootView, id);
      if (llMtu == null) {
        break missingId;
      }

      id = R.id.ll_multicast;
      LinearLayout llMulticast = ViewBindings.findChildViewById(rootView, id);
      if (llMulticast == null) {
        break missingId;
      }

      id = R.id.ll_multicast_id;
      LinearLayout llMulticastId = ViewBindings.findChildViewById(rootView, id);
      if (llMulticastId == null) {
        break missingId;
      }

      id = R.id.sc_agent;
      SwitchCompat scAgent = ViewBindings.findChildViewById(rootView, id);
      if (scAgent == null) {
        break missingId;
      }

      id = R.id.sc_multicast;
      SwitchCompat scMulticast = ViewBindings.findChildViewById(rootView, id);
      if (scMulticast == null) {
        break missingId;
      }

      id = R.id.sc_vlan;
      SwitchCompat scVlan = ViewBindings.findChildViewById(rootView, id);
      if (scVlan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed. A root of
      // another class throws ClassCastException at this point.
      return new OmciItemWanBasisBinding((LinearLayout) rootView, basis1, basis3, clVlan, cvMode,
          cvService, cvType, cvVlanPriority, etMtu, etMulticastId, etVlanId, llAgent, llMtu,
          llMulticast, llMulticastId, scAgent, scMulticast, scVlan);
    }
    // Reached only by a break. The resource name ends in ":id/" followed by the missing entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
