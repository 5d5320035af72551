/*
 * Wraps one inflated omci_act_wifi view tree in a holder whose public final fields point at its
 * controls, so callers reach each view without repeated lookups. Either inflate overload builds
 * the tree and hands it to bind, and bind alone serves a tree inflated elsewhere. bind is the only
 * route to the private constructor. It looks up every expected child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned object never holds a null
 * field. The title child is wrapped again through AllTitleHeadBinding.bind, so this holder owns a
 * nested holder.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

/**
 * Instances never change: every field is final and set once in the constructor, so each reference
 * stays fixed to the view found at bind time.
 */
public final class OmciActWifiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the narrower
   * ConstraintLayout type that an override may declare.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields follow the layout ids one to one in camel case, for example bt_preserve becomes
   * btPreserve and tv_2_4g becomes tv24g, and none of them can be null after bind returns.
   */
  @NonNull
  public final AppCompatTextView authentication1;

  @NonNull
  public final AppCompatTextView authentication2;

  @NonNull
  public final Button btPreserve;

  @NonNull
  public final ConstraintLayout cl24gParameter;

  @NonNull
  public final ConstraintLayout cl5g;

  @NonNull
  public final ConstraintLayout cl5gParameter;

  @NonNull
  public final ConstraintLayout clPassword1;

  @NonNull
  public final ConstraintLayout clPassword2;

  @NonNull
  public final ChoiceView cvConcern;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final MyEditText etPassword1;

  @NonNull
  public final MyEditText etPassword2;

  @NonNull
  public final MyEditText etSsid1;

  @NonNull
  public final MyEditText etSsid2;

  @NonNull
  public final AppCompatTextView hide1;

  @NonNull
  public final AppCompatTextView hide2;

  @NonNull
  public final AppCompatImageView ivEyes1;

  @NonNull
  public final AppCompatImageView ivEyes2;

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
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llUnity;

  @NonNull
  public final NestedScrollView nsvConfig;

  @NonNull
  public final AppCompatTextView password1;

  @NonNull
  public final AppCompatTextView password2;

  @NonNull
  public final SwitchCompat sc24g;

  @NonNull
  public final SwitchCompat sc5g;

  @NonNull
  public final SwitchCompat scHide1;

  @NonNull
  public final SwitchCompat scHide2;

  @NonNull
  public final SwitchCompat scUnity;

  @NonNull
  public final AppCompatTextView ssid1;

  @NonNull
  public final AppCompatTextView ssid2;

  /**
   * Holds a nested binding rather than a view; bind builds it from the child with id title, so the
   * views under it come from AllTitleHeadBinding's own lookups.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  @NonNull
  public final AppCompatTextView tr069;

  @NonNull
  public final AppCompatTextView tv24g;

  @NonNull
  public final AppCompatTextView tv5g;

  @NonNull
  public final AppCompatTextView tvAuthentication1;

  @NonNull
  public final AppCompatTextView tvAuthentication2;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this constructor. It takes its arguments in field order and only stores them,
   * with no checks of its own, so the non-null guarantee rests entirely on bind.
   */
  private OmciActWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authentication1, @NonNull AppCompatTextView authentication2,
      @NonNull Button btPreserve, @NonNull ConstraintLayout cl24gParameter,
      @NonNull ConstraintLayout cl5g, @NonNull ConstraintLayout cl5gParameter,
      @NonNull ConstraintLayout clPassword1, @NonNull ConstraintLayout clPassword2,
      @NonNull ChoiceView cvConcern, @NonNull View dividingLine, @NonNull MyEditText etPassword1,
      @NonNull MyEditText etPassword2, @NonNull MyEditText etSsid1, @NonNull MyEditText etSsid2,
      @NonNull AppCompatTextView hide1, @NonNull AppCompatTextView hide2,
      @NonNull AppCompatImageView ivEyes1, @NonNull AppCompatImageView ivEyes2, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull LinearLayout llConcern, @NonNull LinearLayout llUnity,
      @NonNull NestedScrollView nsvConfig, @NonNull AppCompatTextView password1,
      @NonNull AppCompatTextView password2, @NonNull SwitchCompat sc24g,
      @NonNull SwitchCompat sc5g, @NonNull SwitchCompat scHide1, @NonNull SwitchCompat scHide2,
      @NonNull SwitchCompat scUnity, @NonNull AppCompatTextView ssid1,
      @NonNull AppCompatTextView ssid2, @NonNull AllTitleHeadBinding title,
      @NonNull AppCompatTextView tr069, @NonNull AppCompatTextView tv24g,
      @NonNull AppCompatTextView tv5g, @NonNull AppCompatTextView tvAuthentication1,
      @NonNull AppCompatTextView tvAuthentication2, @NonNull View view6) {
    this.rootView = rootView;
    this.authentication1 = authentication1;
    this.authentication2 = authentication2;
    this.btPreserve = btPreserve;
    this.cl24gParameter = cl24gParameter;
    this.cl5g = cl5g;
    this.cl5gParameter = cl5gParameter;
    this.clPassword1 = clPassword1;
    this.clPassword2 = clPassword2;
    this.cvConcern = cvConcern;
    this.dividingLine = dividingLine;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etSsid1 = etSsid1;
    this.etSsid2 = etSsid2;
    this.hide1 = hide1;
    this.hide2 = hide2;
    this.ivEyes1 = ivEyes1;
    this.ivEyes2 = ivEyes2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llConcern = llConcern;
    this.llUnity = llUnity;
    this.nsvConfig = nsvConfig;
    this.password1 = password1;
    this.password2 = password2;
    this.sc24g = sc24g;
    this.sc5g = sc5g;
    this.scHide1 = scHide1;
    this.scHide2 = scHide2;
    this.scUnity = scUnity;
    this.ssid1 = ssid1;
    this.ssid2 = ssid2;
    this.title = title;
    this.tr069 = tr069;
    this.tv24g = tv24g;
    this.tv5g = tv5g;
    this.tvAuthentication1 = tvAuthentication1;
    this.tvAuthentication2 = tvAuthentication2;
    this.view6 = view6;
  }

  /**
   * Returns the same root view that was passed to bind; this is the view to attach or display, and
   * every field refers to one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes from the XML are
   * not turned into parameters for any parent; the three-argument form should be used when a
   * parent is known.
   */
  @NonNull
  public static OmciActWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachment is
    // always false here. Attaching happens separately below, so the value held is the inflated
    // root itself and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.omci_act_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from omci_act_wifi. The root must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException, and that happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static OmciActWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup being tried, so after a break it names the first
    // missing view in the order below; for example, if authentication1 is found but
    // authentication2 is not, id stays at authentication2 and no later lookup runs.
    missingId: {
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

      id = R.id.bt_preserve;
      Button btPreserve = ViewBindings.findChildViewById(rootView, id);
      if (btPreserve == null) {
        break missingId;
      }

      id = R.id.cl_24g_parameter;
      ConstraintLayout cl24gParameter = ViewBindings.findChildViewById(rootView, id);
      if (cl24gParameter == null) {
        break missingId;
      }

      id = R.id.cl_5g;
      ConstraintLayout cl5g = ViewBindings.findChildViewById(rootView, id);
      if (cl5g == null) {
        break missingId;
      }

      id = R.id.cl_5g_parameter;
      ConstraintLayout cl5gParameter = ViewBindings.findChildViewById(rootView, id);
      if (cl5gParameter == null) {
        break missingId;
      }

      id = R.id.cl_password1;
      ConstraintLayout clPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (clPassword1 == null) {
        break missingId;
      }

      id = R.id.cl_password2;
      ConstraintLayout clPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (clPassword2 == null) {
        break missingId;
      }

      id = R.id.cv_concern;
      ChoiceView cvConcern = ViewBindings.findChildViewById(rootView, id);
      if (cvConcern == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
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

      // The etSsid1 and etSsid2 ids are camel case, while et_password1 uses underscores. The field
      // names end up alike either way, so when the layout is edited, check the id spelling here
      // and not the field name.
      id = R.id.etSsid1;
      MyEditText etSsid1 = ViewBindings.findChildViewById(rootView, id);
      if (etSsid1 == null) {
        break missingId;
      }

      id = R.id.etSsid2;
      MyEditText etSsid2 = ViewBindings.findChildViewById(rootView, id);
      if (etSsid2 == null) {
        break missingId;
      }

      id = R.id.hide1;
      AppCompatTextView hide1 = ViewBindings.findChildViewById(rootView, id);
      if (hide1 == null) {
        break missingId;
      }

      id = R.id.hide2;
      AppCompatTextView hide2 = ViewBindings.findChildViewById(rootView, id);
      if (hide2 == null) {
        break missingId;
      }

      id = R.id.iv_eyes1;
      AppCompatImageView ivEyes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes1 == null) {
        break missingId;
      }

      id = R.id.iv_eyes2;
      AppCompatImageView ivEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes2 == null) {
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

      id = R.id.ll_concern;
      LinearLayout llConcern = ViewBindings.findChildViewById(rootView, id);
      if (llConcern == null) {
        break missingId;
      }

      id = R.id.ll_unity;
      LinearLayout llUnity = ViewBindings.findChildViewById(rootView, id);
      if (llUnity == null) {
        break missingId;
      }

      id = R.id.nsv_config;
      NestedScrollView nsvConfig = ViewBindings.findChildViewById(rootView, id);
      if (nsvConfig == null) {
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

      id = R.id.sc_24g;
      SwitchCompat sc24g = ViewBindings.findChildViewById(rootView, id);
      if (sc24g == null) {
        break missingId;
      }

      id = R.id.sc_5g;
      SwitchCompat sc5g = ViewBindings.findChildViewById(rootView, id);
      if (sc5g == null) {
        break missingId;
      }

      id = R.id.sc_hide1;
      SwitchCompat scHide1 = ViewBindings.findChildViewById(rootView, id);
      if (scHide1 == null) {
        break missingId;
      }

      id = R.id.sc_hide2;
      SwitchCompat scHide2 = ViewBindings.findChildViewById(rootView, id);
      if (scHide2 == null) {
        break missingId;
      }

      id = R.id.sc_unity;
      SwitchCompat scUnity = ViewBindings.findChildViewById(rootView, id);
      if (scUnity == null) {
        break missingId;
      }

      id = R.id.ssid1;
      AppCompatTextView ssid1 = ViewBindings.findChildViewById(rootView, id);
      if (ssid1 == null) {
        break missingId;
      }

      id = R.id.ssid2;
      AppCompatTextView ssid2 = ViewBindings.findChildViewById(rootView, id);
      if (ssid2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, because the value stored is the wrapper built just below and
      // not the view itself.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If AllTitleHeadBinding.bind throws, the exception propagates unchanged and the remaining
      // lookups here are skipped.
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      id = R.id.tr069;
      AppCompatTextView tr069 = ViewBindings.findChildViewById(rootView, id);
      if (tr069 == null) {
        break missingId;
      }

      id = R.id.tv_2_4g;
      AppCompatTextView tv24g = ViewBindings.findChildViewById(rootView, id);
      if (tv24g == null) {
        break missingId;
      }

      id = R.id.tv_5g;
      AppCompatTextView tv5g = ViewBindings.findChildViewById(rootView, id);
      if (tv5g == null) {
        break missingId;
      }

      id = R.id.tv_authentication1;
      AppCompatTextView tvAuthentication1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication1 == null) {
        break missingId;
      }

      id = R.id.tv_authentication2;
      AppCompatTextView tvAuthentication2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no constructor argument is null; the cast
      // of rootView is the last point that can fail.
      return new OmciActWifiBinding((ConstraintLayout) rootView, authentication1, authentication2,
          btPreserve, cl24gParameter, cl5g, cl5gParameter, clPassword1, clPassword2, cvConcern,
          dividingLine, etPassword1, etPassword2, etSsid1, etSsid2, hide1, hide2, ivEyes1, ivEyes2,
          line1, line2, line3, line4, line5, line6, llConcern, llUnity, nsvConfig, password1,
          password2, sc24g, sc5g, scHide1, scHide2, scUnity, ssid1, ssid2, binding_title, tr069,
          tv24g, tv5g, tvAuthentication1, tvAuthentication2, view6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract; the message is the
    // fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
