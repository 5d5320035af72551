/*
 * Binds the omci_act_tr069 layout, rooted at a LinearLayout, to typed fields: seven
 * AlarmDetailsLayout views, a Button, an inner LinearLayout and a nested binding for the title
 * block. inflate builds the tree and calls bind. bind looks up each ID in order and gives the
 * results to the private constructor. The title field holds a second binding object built from the
 * view under R.id.title, not a View, so callers reach the title's children through it.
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

public final class OmciActTr069Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmDetailsLayout adlAcs;

  @NonNull
  public final AlarmDetailsLayout adlAllocation;

  @NonNull
  public final AlarmDetailsLayout adlEnable;

  @NonNull
  public final AlarmDetailsLayout adlName;

  @NonNull
  public final AlarmDetailsLayout adlNotice;

  @NonNull
  public final AlarmDetailsLayout adlNoticeInterval;

  @NonNull
  public final AlarmDetailsLayout adlPassword;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as AllTitleHeadBinding instead of a View; bind wraps the view found under R.id.title in
   * it.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private OmciActTr069Binding(@NonNull LinearLayout rootView, @NonNull AlarmDetailsLayout adlAcs,
      @NonNull AlarmDetailsLayout adlAllocation, @NonNull AlarmDetailsLayout adlEnable,
      @NonNull AlarmDetailsLayout adlName, @NonNull AlarmDetailsLayout adlNotice,
      @NonNull AlarmDetailsLayout adlNoticeInterval, @NonNull AlarmDetailsLayout adlPassword,
      @NonNull Button btConfig, @NonNull LinearLayout llContent, @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.adlAcs = adlAcs;
    this.adlAllocation = adlAllocation;
    this.adlEnable = adlEnable;
    this.adlName = adlName;
    this.adlNotice = adlNotice;
    this.adlNoticeInterval = adlNoticeInterval;
    this.adlPassword = adlPassword;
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
  public static OmciActTr069Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout's root element are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActTr069Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the tree is
    // attached separately below.
    View root = inflater.inflate(R.layout.omci_act_tr069, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActTr069Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the block can name the first missing
    // view.
    int id;
    missingId: {
      id = R.id.adlAcs;
      AlarmDetailsLayout adlAcs = ViewBindings.findChildViewById(rootView, id);
      if (adlAcs == null) {
        break missingId;
      }

      id = R.id.adlAllocation;
      AlarmDetailsLayout adlAllocation = ViewBindings.findChildViewById(rootView, id);
      if (adlAllocation == null) {
        break missingId;
      }

      id = R.id.adlEnable;
      AlarmDetailsLayout adlEnable = ViewBindings.findChildViewById(rootView, id);
      if (adlEnable == null) {
        break missingId;
      }

      id = R.id.adlName;
      AlarmDetailsLayout adlName = ViewBindings.findChildViewById(rootView, id);
      if (adlName == null) {
        break missingId;
      }

      id = R.id.adlNotice;
      AlarmDetailsLayout adlNotice = ViewBindings.findChildViewById(rootView, id);
      if (adlNotice == null) {
        break missingId;
      }

      id = R.id.adlNoticeInterval;
      AlarmDetailsLayout adlNoticeInterval = ViewBindings.findChildViewById(rootView, id);
      if (adlNoticeInterval == null) {
        break missingId;
      }

      id = R.id.adlPassword;
      AlarmDetailsLayout adlPassword = ViewBindings.findChildViewById(rootView, id);
      if (adlPassword == null) {
        break missingId;
      }

      id = R.id.btConfig;
      Button btConfig = ViewBindings.findChildViewById(rootView, id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and then given to AllTitleHeadBinding.bind, which does its own
      // lookups inside it. A child missing there throws from that call, even though every check in
      // this block has passed.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      // The cast requires the tree's root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new OmciActTr069Binding((LinearLayout) rootView, adlAcs, adlAllocation, adlEnable,
          adlName, adlNotice, adlNoticeInterval, adlPassword, btConfig, llContent, binding_title);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in
    // id/btConfig when the button is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
