/*
 * Binds the omci_act_voip_config layout, whose root is a NestedScrollView, into one object with a
 * public final field for each of forty-two required child views. inflate creates the view tree and
 * hands it to bind, which can also be called on a root inflated elsewhere. bind looks up every
 * child ID beneath the root one after another, keeps the ID being tried in a local so it can name
 * the first absent one, and only then calls the private constructor. Because nothing else
 * constructs the class, every field of a live instance is non-null and of the type bind cast it
 * to. The widgets are only located here; no text, listener or state is set on any of them.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class OmciActVoipConfigBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the other AppCompatTextView fields, through register, come from views that bind
   * checked to exist and to be of that class; nothing here sets their text.
   */
  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final AppCompatTextView agentPort;

  @NonNull
  public final AppCompatTextView authentication1;

  @NonNull
  public final AppCompatTextView authentication2;

  /**
   * clConcern and clPort2 are kept as ConstraintLayout, so the views with IDs cl_concern and
   * cl_port2 must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clConcern;

  @NonNull
  public final ConstraintLayout clPort2;

  /**
   * cvBinIpHost, cvConcern and cvUnConcern are ChoiceView instances; this binding only finds them
   * by ID and leaves their behaviour to ChoiceView.
   */
  @NonNull
  public final ChoiceView cvBinIpHost;

  @NonNull
  public final ChoiceView cvConcern;

  @NonNull
  public final ChoiceView cvUnConcern;

  /**
   * The ten MyEditText fields, etAgent through etRegServer, follow the same rule: each must exist
   * under the root and be a MyEditText or a subclass.
   */
  @NonNull
  public final MyEditText etAgent;

  @NonNull
  public final MyEditText etAgentPort;

  @NonNull
  public final MyEditText etAuthentication1;

  @NonNull
  public final MyEditText etAuthentication2;

  @NonNull
  public final MyEditText etNumber1;

  @NonNull
  public final MyEditText etNumber2;

  @NonNull
  public final MyEditText etPassword1;

  @NonNull
  public final MyEditText etPassword2;

  @NonNull
  public final MyEditText etRegPort;

  @NonNull
  public final MyEditText etRegServer;

  /**
   * ivDelete1 and ivDelete2 must be AppCompatImageView instances; a plain ImageView with the same
   * ID would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  /**
   * line1 through line8 are typed as plain View, so bind accepts any view class with these IDs and
   * checks only that they are present.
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
  public final View line8;

  @NonNull
  public final AppCompatTextView number1;

  @NonNull
  public final AppCompatTextView number2;

  @NonNull
  public final AppCompatTextView password1;

  @NonNull
  public final AppCompatTextView password2;

  @NonNull
  public final AppCompatTextView port1;

  @NonNull
  public final AppCompatTextView port2;

  @NonNull
  public final AppCompatTextView regPort;

  @NonNull
  public final AppCompatTextView regServer;

  @NonNull
  public final AppCompatTextView register;

  /**
   * vBg1 through vBg4 are plain View as well, checked for presence only.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  /**
   * Arguments are positional and many share a type, so swapping two MyEditText or View arguments
   * would still compile while binding the wrong widgets; the order must match both the field list
   * and the call at the end of bind.
   */
  private OmciActVoipConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView agent, @NonNull AppCompatTextView agentPort,
      @NonNull AppCompatTextView authentication1, @NonNull AppCompatTextView authentication2,
      @NonNull ConstraintLayout clConcern, @NonNull ConstraintLayout clPort2,
      @NonNull ChoiceView cvBinIpHost, @NonNull ChoiceView cvConcern,
      @NonNull ChoiceView cvUnConcern, @NonNull MyEditText etAgent, @NonNull MyEditText etAgentPort,
      @NonNull MyEditText etAuthentication1, @NonNull MyEditText etAuthentication2,
      @NonNull MyEditText etNumber1, @NonNull MyEditText etNumber2, @NonNull MyEditText etPassword1,
      @NonNull MyEditText etPassword2, @NonNull MyEditText etRegPort,
      @NonNull MyEditText etRegServer, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivDelete2, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull AppCompatTextView number1,
      @NonNull AppCompatTextView number2, @NonNull AppCompatTextView password1,
      @NonNull AppCompatTextView password2, @NonNull AppCompatTextView port1,
      @NonNull AppCompatTextView port2, @NonNull AppCompatTextView regPort,
      @NonNull AppCompatTextView regServer, @NonNull AppCompatTextView register,
      @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3, @NonNull View vBg4) {
    this.rootView = rootView;
    this.agent = agent;
    this.agentPort = agentPort;
    this.authentication1 = authentication1;
    this.authentication2 = authentication2;
    this.clConcern = clConcern;
    this.clPort2 = clPort2;
    this.cvBinIpHost = cvBinIpHost;
    this.cvConcern = cvConcern;
    this.cvUnConcern = cvUnConcern;
    this.etAgent = etAgent;
    this.etAgentPort = etAgentPort;
    this.etAuthentication1 = etAuthentication1;
    this.etAuthentication2 = etAuthentication2;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etRegPort = etRegPort;
    this.etRegServer = etRegServer;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.number1 = number1;
    this.number2 = number2;
    this.password1 = password1;
    this.password2 = password2;
    this.port1 = port1;
    this.port2 = port2;
    this.regPort = regPort;
    this.regServer = regServer;
    this.register = register;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciActVoipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActVoipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through the explicit
    // addView when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.omci_act_voip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static OmciActVoipConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // IDs are tried in alphabetical order, so if both et_number1 and v_bg4 are absent the
      // exception names et_number1 only.
      id = R.id.agent;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment:
      // a view with this ID but of another class throws ClassCastException here rather than being
      // reported as missing.
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.agent_port;
      AppCompatTextView agentPort = ViewBindings.findChildViewById(rootView, id);
      if (agentPort == null) {
        break missingId;
      }

      id = R.id.authentication1;
      AppCompatTextView authentication1 = ViewBindings.findChildViewById(rootView, id);
      if (authentication1 == null) {
        break missingId;
      }

      id = R.id.authentication2;
      AppCompatTextView authentication2 = ViewBindings.findChildViewById(rootView, id);
      if (authentication2 == null) {
        break missingId;
      }

      // Same lookup-then-check pattern; each later step is reached only when every earlier ID was
      // found.
      id = R.id.cl_concern;
      ConstraintLayout clConcern = ViewBindings.findChildViewById(rootView, id);
      if (clConcern == null) {
        break missingId;
      }

      id = R.id.cl_port2;
      ConstraintLayout clPort2 = ViewBindings.findChildViewById(rootView, id);
      if (clPort2 == null) {
        break missingId;
      }

      id = R.id.cv_bin_ip_host;
      ChoiceView cvBinIpHost = ViewBindings.findChildViewById(rootView, id);
      if (cvBinIpHost == null) {
        break missingId;
      }

      id = R.id.cv_concern;
      ChoiceView cvConcern = ViewBindings.findChildViewById(rootView, id);
      if (cvConcern == null) {
        break missingId;
      }

      id = R.id.cv_un_concern;
      ChoiceView cvUnConcern = ViewBindings.findChildViewById(rootView, id);
      if (cvUnConcern == null) {
        break missingId;
      }

      // From here through et_reg_server, ten lookups are cast to MyEditText; their count and order
      // must stay in step with the constructor's parameter list.
      id = R.id.et_agent;
      MyEditText etAgent = ViewBindings.findChildViewById(rootView, id);
      if (etAgent == null) {
        break missingId;
      }

      id = R.id.et_agent_port;
      MyEditText etAgentPort = ViewBindings.findChildViewById(rootView, id);
      if (etAgentPort == null) {
        break missingId;
      }

      id = R.id.et_authentication1;
      MyEditText etAuthentication1 = ViewBindings.findChildViewById(rootView, id);
      if (etAuthentication1 == null) {
        break missingId;
      }

      id = R.id.et_authentication2;
      MyEditText etAuthentication2 = ViewBindings.findChildViewById(rootView, id);
      if (etAuthentication2 == null) {
        break missingId;
      }

      id = R.id.et_number1;
      MyEditText etNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.et_number2;
      MyEditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.et_password1;
      MyEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      MyEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_reg_port;
      MyEditText etRegPort = ViewBindings.findChildViewById(rootView, id);
      if (etRegPort == null) {
        break missingId;
      }

      id = R.id.et_reg_server;
      MyEditText etRegServer = ViewBindings.findChildViewById(rootView, id);
      if (etRegServer == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      // The line and v_bg lookups are declared as View, so they cannot fail on type, only on
      // absence.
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

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.number1;
      AppCompatTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      AppCompatTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.password1;
      AppCompatTextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      AppCompatTextView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.port1;
      AppCompatTextView port1 = ViewBindings.findChildViewById(rootView, id);
      if (port1 == null) {
        break missingId;
      }

      id = R.id.port2;
      AppCompatTextView port2 = ViewBindings.findChildViewById(rootView, id);
      if (port2 == null) {
        break missingId;
      }

      // reg_port and reg_server come before register because an underscore sorts before a letter,
      // which keeps the lookups in alphabetical order.
      id = R.id.reg_port;
      AppCompatTextView regPort = ViewBindings.findChildViewById(rootView, id);
      if (regPort == null) {
        break missingId;
      }

      id = R.id.reg_server;
      AppCompatTextView regServer = ViewBindings.findChildViewById(rootView, id);
      if (regServer == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_bg3;
      View vBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vBg3 == null) {
        break missingId;
      }

      id = R.id.v_bg4;
      View vBg4 = ViewBindings.findChildViewById(rootView, id);
      if (vBg4 == null) {
        break missingId;
      }

      // All 42 views have been found by now; the one remaining failure is the NestedScrollView
      // cast, which throws ClassCastException if the layout root is of another class.
      return new OmciActVoipConfigBinding((NestedScrollView) rootView, agent, agentPort,
          authentication1, authentication2, clConcern, clPort2, cvBinIpHost, cvConcern,
          cvUnConcern, etAgent, etAgentPort, etAuthentication1, etAuthentication2, etNumber1,
          etNumber2, etPassword1, etPassword2, etRegPort, etRegServer, ivDelete1, ivDelete2, line1,
          line2, line3, line4, line5, line6, line7, line8, number1, number2, password1, password2,
          port1, port2, regPort, regServer, register, vBg1, vBg2, vBg3, vBg4);
    }
    // With only v_bg4 missing, the block is left with id equal to R.id.v_bg4, and the message ends
    // in the id/v_bg4 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // an incomplete layout; it surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
