/*
 * Binds layout tr069_ada_config_register, whose root is a LinearLayout, to eleven typed children:
 * four MyEditText inputs, three plain View children and four AppCompatTextView children. Both
 * inflate overloads end in bind, which resolves every child before the private constructor runs. A
 * returned binding therefore never has a null field, and a missing child throws instead.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class Tr069AdaConfigRegisterBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etAgent;

  @NonNull
  public final MyEditText etAgentPort;

  @NonNull
  public final MyEditText etRegister;

  @NonNull
  public final MyEditText etRegisterPort;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  private Tr069AdaConfigRegisterBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etAgent,
      @NonNull MyEditText etAgentPort, @NonNull MyEditText etRegister,
      @NonNull MyEditText etRegisterPort, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4) {
    this.rootView = rootView;
    this.etAgent = etAgent;
    this.etAgentPort = etAgentPort;
    this.etRegister = etRegister;
    this.etRegisterPort = etRegisterPort;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.text1 = text1;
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
  public static Tr069AdaConfigRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // but the inflater then returns the inflated root instead of the parent, and bind needs that
    // root. addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.tr069_ada_config_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed id. The
    // success path returns from inside, so the lines after the block run only on failure. Example:
    // with et_agent and et_agent_port present but no et_register, id is R.id.et_register when the
    // block ends.
    missingId: {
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

      id = R.id.et_register;
      MyEditText etRegister = ViewBindings.findChildViewById(rootView, id);
      if (etRegister == null) {
        break missingId;
      }

      id = R.id.et_register_port;
      MyEditText etRegisterPort = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPort == null) {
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

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      // The cast requires the root to be a LinearLayout; a root of another type holding these ids
      // throws ClassCastException here.
      return new Tr069AdaConfigRegisterBinding((LinearLayout) rootView, etAgent, etAgentPort,
          etRegister, etRegisterPort, line1, line2, line3, text1, text2, text3, text4);
    }
    // Turns the numeric id back into its resource name, so the message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
