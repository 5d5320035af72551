/*
 * Binds the views of the omci_act_voip layout into one object holding a typed, non-null field per
 * required child. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. It looks up each child ID beneath the root in a fixed order and throws at
 * the first one that is absent, so any instance that exists has every field set. The title child
 * is wrapped in its own AllTitleHeadBinding instead of being exposed as a plain View.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.AlarmDetailsLayout;

public final class OmciActVoipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmDetailsLayout adlAgent;

  @NonNull
  public final AlarmDetailsLayout adlAgentPort;

  @NonNull
  public final AlarmDetailsLayout adlRegister;

  @NonNull
  public final AlarmDetailsLayout adlRegisterPort;

  @NonNull
  public final AlarmDetailsLayout adlVoip;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Nested binding built in bind from the view with ID title, so the header's own children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private OmciActVoipBinding(@NonNull LinearLayout rootView, @NonNull AlarmDetailsLayout adlAgent,
      @NonNull AlarmDetailsLayout adlAgentPort, @NonNull AlarmDetailsLayout adlRegister,
      @NonNull AlarmDetailsLayout adlRegisterPort, @NonNull AlarmDetailsLayout adlVoip,
      @NonNull Button btConfig, @NonNull LinearLayout llContent,
      @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.adlAgent = adlAgent;
    this.adlAgentPort = adlAgentPort;
    this.adlRegister = adlRegister;
    this.adlRegisterPort = adlRegisterPort;
    this.adlVoip = adlVoip;
    this.btConfig = btConfig;
    this.llContent = llContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciActVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated for it, while false leaves
    // attaching to the explicit addView below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.omci_act_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActVoipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order; if both adl_agent_port and title are absent, only
      // adl_agent_port is named in the exception.
      id = R.id.adl_agent;
      AlarmDetailsLayout adlAgent = ViewBindings.findChildViewById(rootView, id);
      if (adlAgent == null) {
        break missingId;
      }

      id = R.id.adl_agent_port;
      AlarmDetailsLayout adlAgentPort = ViewBindings.findChildViewById(rootView, id);
      if (adlAgentPort == null) {
        break missingId;
      }

      id = R.id.adl_register;
      AlarmDetailsLayout adlRegister = ViewBindings.findChildViewById(rootView, id);
      if (adlRegister == null) {
        break missingId;
      }

      id = R.id.adl_register_port;
      AlarmDetailsLayout adlRegisterPort = ViewBindings.findChildViewById(rootView, id);
      if (adlRegisterPort == null) {
        break missingId;
      }

      id = R.id.adl_voip;
      AlarmDetailsLayout adlVoip = ViewBindings.findChildViewById(rootView, id);
      if (adlVoip == null) {
        break missingId;
      }

      id = R.id.bt_config;
      Button btConfig = ViewBindings.findChildViewById(rootView, id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException even though every child was found.
      return new OmciActVoipBinding((LinearLayout) rootView, adlAgent, adlAgentPort, adlRegister,
          adlRegisterPort, adlVoip, btConfig, llContent, binding_title);
    }
    // id is declared outside the labelled block, so after the break it still holds the ID that
    // failed; getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
