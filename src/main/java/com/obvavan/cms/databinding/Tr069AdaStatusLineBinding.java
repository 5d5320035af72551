/*
 * Holds typed references to every required view of the tr069_ada_status_line layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass it to bind, and a
 * caller may also pass an existing tree to bind directly. bind resolves all 26 child views in a
 * fixed order and builds the object only when every one is found. A missing id ends binding with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast after
 * all lookups pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;

public final class Tr069AdaStatusLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bg1 to bg4 are plain View references; bind requires each one to exist, and this class never
   * reads them after construction.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  /**
   * One BilayerLayout each for receive, send, state and temperature. Like every field here it is
   * never null, because bind refuses to construct the binding when any lookup fails.
   */
  @NonNull
  public final BilayerLayout blReceive;

  @NonNull
  public final BilayerLayout blSend;

  @NonNull
  public final BilayerLayout blState;

  @NonNull
  public final BilayerLayout blTemperature;

  /**
   * Bound from the layout id cl_drawer, whose spelling differs from the field name, so a rename on
   * either side must keep the lookup in bind matching.
   */
  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * The bare-named text views receive, send, state and temperature are separate from the
   * tv-prefixed ones, and bind requires both sets.
   */
  @NonNull
  public final AppCompatTextView receive;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceive;

  /**
   * Range and Unit companions exist only for receive, send and temperature; state has tvState
   * alone.
   */
  @NonNull
  public final AppCompatTextView tvReceiveRange;

  @NonNull
  public final AppCompatTextView tvReceiveUnit;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendRange;

  @NonNull
  public final AppCompatTextView tvSendUnit;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureRange;

  @NonNull
  public final AppCompatTextView tvTemperatureUnit;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument before calling this.
   */
  private Tr069AdaStatusLineBinding(@NonNull LinearLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull BilayerLayout blReceive,
      @NonNull BilayerLayout blSend, @NonNull BilayerLayout blState,
      @NonNull BilayerLayout blTemperature, @NonNull ConstraintLayout clDrawer,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivWarning,
      @NonNull AppCompatTextView receive, @NonNull AppCompatTextView send,
      @NonNull AppCompatTextView state, @NonNull AppCompatTextView temperature,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReceive,
      @NonNull AppCompatTextView tvReceiveRange, @NonNull AppCompatTextView tvReceiveUnit,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSendRange,
      @NonNull AppCompatTextView tvSendUnit, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTemperatureRange,
      @NonNull AppCompatTextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.blReceive = blReceive;
    this.blSend = blSend;
    this.blState = blState;
    this.blTemperature = blTemperature;
    this.clDrawer = clDrawer;
    this.ivDrawer = ivDrawer;
    this.ivWarning = ivWarning;
    this.receive = receive;
    this.send = send;
    this.state = state;
    this.temperature = temperature;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvReceiveRange = tvReceiveRange;
    this.tvReceiveUnit = tvReceiveUnit;
    this.tvSend = tvSend;
    this.tvSendRange = tvSendRange;
    this.tvSendUnit = tvSendUnit;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a container.
   */
  @NonNull
  public static Tr069AdaStatusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here.
    // Attaching happens on the next step, so root stays the layout's own LinearLayout rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.tr069_ada_status_line, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains every id below under a root
   * of type LinearLayout.
   */
  @NonNull
  public static Tr069AdaStatusLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if bg1 and bg2 are found but bg3 is not, id equals R.id.bg3 when control leaves the
    // block, and later ids are never searched.
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.blReceive;
      BilayerLayout blReceive = ViewBindings.findChildViewById(rootView, id);
      if (blReceive == null) {
        break missingId;
      }

      id = R.id.blSend;
      BilayerLayout blSend = ViewBindings.findChildViewById(rootView, id);
      if (blSend == null) {
        break missingId;
      }

      id = R.id.blState;
      BilayerLayout blState = ViewBindings.findChildViewById(rootView, id);
      if (blState == null) {
        break missingId;
      }

      id = R.id.blTemperature;
      BilayerLayout blTemperature = ViewBindings.findChildViewById(rootView, id);
      if (blTemperature == null) {
        break missingId;
      }

      id = R.id.cl_drawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.receive;
      AppCompatTextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      AppCompatTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveRange;
      AppCompatTextView tvReceiveRange = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRange == null) {
        break missingId;
      }

      id = R.id.tvReceiveUnit;
      AppCompatTextView tvReceiveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUnit == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendRange;
      AppCompatTextView tvSendRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRange == null) {
        break missingId;
      }

      id = R.id.tvSendUnit;
      AppCompatTextView tvSendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnit == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureRange;
      AppCompatTextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tvTemperatureUnit;
      AppCompatTextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed, so a tree with missing children reports
      // the missing id rather than a ClassCastException. A root of any other type throws
      // ClassCastException here.
      return new Tr069AdaStatusLineBinding((LinearLayout) rootView, bg1, bg2, bg3, bg4,
          blReceive, blSend, blState, blTemperature, clDrawer, ivDrawer, ivWarning, receive, send,
          state, temperature, tvName, tvReceive, tvReceiveRange, tvReceiveUnit, tvSend,
          tvSendRange, tvSendUnit, tvState, tvTemperature, tvTemperatureRange, tvTemperatureUnit);
    }
    // Reached only through a break, since the success path returns inside the block.
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
