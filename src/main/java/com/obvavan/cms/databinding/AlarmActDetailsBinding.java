/*
 * Holds typed references to the views of the alarm_act_details layout: eleven AlarmDetailsLayout
 * widgets, an image, an inner ConstraintLayout and four text views under a ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind; bind may also be
 * called directly on an existing root. bind checks all seventeen children in a fixed order and
 * either builds the binding with every reference set or throws, so a caller never gets a partly
 * filled object. Filling the views with data is left to whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.AlarmDetailsLayout;

public final class AlarmActDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlarmDetailsLayout adlAlarmTime;

  @NonNull
  public final AlarmDetailsLayout adlCreateTime;

  @NonNull
  public final AlarmDetailsLayout adlExplain;

  @NonNull
  public final AlarmDetailsLayout adlFirm;

  @NonNull
  public final AlarmDetailsLayout adlGroup;

  @NonNull
  public final AlarmDetailsLayout adlName;

  @NonNull
  public final AlarmDetailsLayout adlReceiveTime;

  @NonNull
  public final AlarmDetailsLayout adlSn;

  @NonNull
  public final AlarmDetailsLayout adlState;

  @NonNull
  public final AlarmDetailsLayout adlSubnet;

  @NonNull
  public final AlarmDetailsLayout adlType;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is a child found by the id layout, not the root; getRoot returns the outer
   * ConstraintLayout, so the two are different objects.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvAlarmLv;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The argument
   * order must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile.
   */
  private AlarmActDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlarmDetailsLayout adlAlarmTime, @NonNull AlarmDetailsLayout adlCreateTime,
      @NonNull AlarmDetailsLayout adlExplain, @NonNull AlarmDetailsLayout adlFirm,
      @NonNull AlarmDetailsLayout adlGroup, @NonNull AlarmDetailsLayout adlName,
      @NonNull AlarmDetailsLayout adlReceiveTime, @NonNull AlarmDetailsLayout adlSn,
      @NonNull AlarmDetailsLayout adlState, @NonNull AlarmDetailsLayout adlSubnet,
      @NonNull AlarmDetailsLayout adlType, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvAlarmLv,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSn,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adlAlarmTime = adlAlarmTime;
    this.adlCreateTime = adlCreateTime;
    this.adlExplain = adlExplain;
    this.adlFirm = adlFirm;
    this.adlGroup = adlGroup;
    this.adlName = adlName;
    this.adlReceiveTime = adlReceiveTime;
    this.adlSn = adlSn;
    this.adlState = adlState;
    this.adlSubnet = adlSubnet;
    this.adlType = adlType;
    this.image = image;
    this.layout = layout;
    this.tvAlarmLv = tvAlarmLv;
    this.tvRight = tvRight;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, while parent still
    // supplies layout parameters. When attachToParent is true, the root is added by hand, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.alarm_act_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmActDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.adl_alarm_time;
      // findChildViewById is generic, so the cast to AlarmDetailsLayout happens at this
      // assignment; a view with this id of another class throws ClassCastException instead of
      // reaching the missing-view path.
      AlarmDetailsLayout adlAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (adlAlarmTime == null) {
        break missingId;
      }

      id = R.id.adl_create_time;
      AlarmDetailsLayout adlCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (adlCreateTime == null) {
        break missingId;
      }

      id = R.id.adl_explain;
      AlarmDetailsLayout adlExplain = ViewBindings.findChildViewById(rootView, id);
      if (adlExplain == null) {
        break missingId;
      }

      id = R.id.adl_firm;
      AlarmDetailsLayout adlFirm = ViewBindings.findChildViewById(rootView, id);
      if (adlFirm == null) {
        break missingId;
      }

      id = R.id.adl_group;
      AlarmDetailsLayout adlGroup = ViewBindings.findChildViewById(rootView, id);
      if (adlGroup == null) {
        break missingId;
      }

      id = R.id.adl_name;
      AlarmDetailsLayout adlName = ViewBindings.findChildViewById(rootView, id);
      if (adlName == null) {
        break missingId;
      }

      id = R.id.adl_receive_time;
      AlarmDetailsLayout adlReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (adlReceiveTime == null) {
        break missingId;
      }

      id = R.id.adl_sn;
      AlarmDetailsLayout adlSn = ViewBindings.findChildViewById(rootView, id);
      if (adlSn == null) {
        break missingId;
      }

      id = R.id.adl_state;
      AlarmDetailsLayout adlState = ViewBindings.findChildViewById(rootView, id);
      if (adlState == null) {
        break missingId;
      }

      id = R.id.adl_subnet;
      AlarmDetailsLayout adlSubnet = ViewBindings.findChildViewById(rootView, id);
      if (adlSubnet == null) {
        break missingId;
      }

      id = R.id.adl_type;
      AlarmDetailsLayout adlType = ViewBindings.findChildViewById(rootView, id);
      if (adlType == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_alarm_lv;
      AppCompatTextView tvAlarmLv = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_sn is a text view separate from the adl_sn widget looked up earlier, and both must be
      // present.
      id = R.id.tv_sn;
      AppCompatTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all seventeen lookups, so a layout missing a child
      // reports that child even if its root is the wrong type.
      return new AlarmActDetailsBinding((ConstraintLayout) rootView, adlAlarmTime, adlCreateTime,
          adlExplain, adlFirm, adlGroup, adlName, adlReceiveTime, adlSn, adlState, adlSubnet,
          adlType, image, layout, tvAlarmLv, tvRight, tvSn, tvTitle);
    }
    // Lookups run in the order above, so with both tv_sn and tv_title absent the message names
    // tv_sn, the earlier one, and it never lists more than one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
