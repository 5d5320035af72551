/*
 * Holds typed references to the nineteen required children of an inflated tr069_item_wan_basis
 * layout, whose root must be a LinearLayout. The two inflate overloads create the view tree and
 * pass its root to bind. bind searches the root's descendants for each id in a fixed order, stops
 * at the first one absent and throws naming it, and otherwise hands every view to the private
 * constructor. Because the constructor is reachable only through bind, a caller holding an
 * instance can use every field without null checks.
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

public final class Tr069ItemWanBasisBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView basis1;

  @NonNull
  public final AppCompatTextView basis3;

  @NonNull
  public final ConstraintLayout clVlan;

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
  public final LinearLayout llNat;

  @NonNull
  public final SwitchCompat scAgent;

  @NonNull
  public final SwitchCompat scMulticast;

  @NonNull
  public final SwitchCompat scNat;

  @NonNull
  public final SwitchCompat scVlan;

  /**
   * Parameters of the same type sit side by side, such as the four SwitchCompat views, so
   * arguments passed in the wrong order would still compile and silently bind the wrong view.
   */
  private Tr069ItemWanBasisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView basis1, @NonNull AppCompatTextView basis3,
      @NonNull ConstraintLayout clVlan, @NonNull ChoiceView cvMode, @NonNull ChoiceView cvService,
      @NonNull ChoiceView cvType, @NonNull ChoiceView cvVlanPriority, @NonNull MyEditText etMtu,
      @NonNull MyEditText etMulticastId, @NonNull MyEditText etVlanId, @NonNull LinearLayout llAgent,
      @NonNull LinearLayout llMtu, @NonNull LinearLayout llMulticast,
      @NonNull LinearLayout llMulticastId, @NonNull LinearLayout llNat,
      @NonNull SwitchCompat scAgent, @NonNull SwitchCompat scMulticast,
      @NonNull SwitchCompat scNat, @NonNull SwitchCompat scVlan) {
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
    this.llNat = llNat;
    this.scAgent = scAgent;
    this.scMulticast = scMulticast;
    this.scNat = scNat;
    this.scVlan = scVlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container to supply layout params; the caller must add the root
   * itself.
   */
  @NonNull
  public static Tr069ItemWanBasisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemWanBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent still lets it give the root
    // matching layout params.
    View root = inflater.inflate(R.layout.tr069_item_wan_basis, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemWanBasisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block with id holding the id being sought, so
    // only the first missing view in lookup order is ever reported.
    missingId: {
      id = R.id.basis1;
      AppCompatTextView basis1 = ViewBindings.findChildViewById(rootView, id);
      if (basis1 == null) {
        break missingId;
      }

      id = R.id.basis3;
      AppCompatTextView basis3 = ViewBindings.findChildViewById(rootView, id);
      if (basis3 == null) {
        break missingId;
      }

      id = R.id.clVlan;
      ConstraintLayout clVlan = ViewBindings.findChildViewById(rootView, id);
      if (clVlan == null) {
        break missingId;
      }

      id = R.id.cvMode;
      ChoiceView cvMode = ViewBindings.findChildViewById(rootView, id);
      if (cvMode == null) {
        break missingId;
      }

      id = R.id.cvService;
      ChoiceView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.cvType;
      ChoiceView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.cvVlanPriority;
      ChoiceView cvVlanPriority = ViewBindings.findChildViewById(rootView, id);
      if (cvVlanPriority == null) {
        break missingId;
      }

      id = R.id.etMtu;
      MyEditText etMtu = ViewBindings.findChildViewById(rootView, id);
      if (etMtu == null) {
        break missingId;
      }

      id = R.id.etMulticastId;
      MyEditText etMulticastId = ViewBindings.findChildViewById(rootView, id);
      if (etMulticastId == null) {
        break missingId;
      }

      id = R.id.etVlanId;
      MyEditText etVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etVlanId == null) {
        break missingId;
      }

      // From here the lookups move on to the row containers and switches; a failure at llAgent,
      // for example, means basis1 through etVlanId were already found.
      id = R.id.llAgent;
      LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.llMtu;
      LinearLayout llMtu = ViewBindings.findChildViewById(rootView, id);
      if (llMtu == null) {
        break missingId;
      }

      id = R.id.llMulticast;
      LinearLayout llMulticast = ViewBindings.findChildViewById(rootView, id);
      if (llMulticast == null) {
        break missingId;
      }

      id = R.id.llMulticastId;
      LinearLayout llMulticastId = ViewBindings.findChildViewById(rootView, id);
      if (llMulticastId == null) {
        break missingId;
      }

      id = R.id.llNat;
      LinearLayout llNat = ViewBindings.findChildViewById(rootView, id);
      if (llNat == null) {
        break missingId;
      }

      id = R.id.scAgent;
      SwitchCompat scAgent = ViewBindings.findChildViewById(rootView, id);
      if (scAgent == null) {
        break missingId;
      }

      id = R.id.scMulticast;
      SwitchCompat scMulticast = ViewBindings.findChildViewById(rootView, id);
      if (scMulticast == null) {
        break missingId;
      }

      id = R.id.scNat;
      SwitchCompat scNat = ViewBindings.findChildViewById(rootView, id);
      if (scNat == null) {
        break missingId;
      }

      id = R.id.scVlan;
      SwitchCompat scVlan = ViewBindings.findChildViewById(rootView, id);
      if (scVlan == null) {
        break missingId;
      }

      // Reached after all nineteen lookups succeed; the cast throws a ClassCastException instead
      // of the missing-view error if the root is not a LinearLayout.
      return new Tr069ItemWanBasisBinding((LinearLayout) rootView, basis1, basis3, clVlan, cvMode,
          cvService, cvType, cvVlanPriority, etMtu, etMulticastId, etVlanId, llAgent, llMtu,
          llMulticast, llMulticastId, llNat, scAgent, scMulticast, scNat, scVlan);
    }
    // getResourceName turns the recorded id into its full resource name for the message; for
    // example, a layout lacking scNat after scMulticast was found reports scNat.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than a partly bound instance returned, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
