/*
 * Binds the tr069_ada_status_catv layout by the same inflate-then-bind path as the other bindings,
 * but it collects eighteen child views, including two BilayerLayout widgets from the app's own
 * widget package. inflate creates the tree and bind fills every field or throws, so a returned
 * binding never holds a null view. The text views come in parallel receive and send groups, each
 * with a label, value, range and unit view plus its BilayerLayout. Code that fills them is
 * expected to write to both groups through these fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;

/**
 * Holds the root and every required child for one inflated tree; getRoot exposes the root for
 * adding to a parent or setting as content.
 */
public final class Tr069AdaStatusCatvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bl_receive and typed as the app's BilayerLayout, so the layout must declare that
   * exact class or the assignment in bind fails.
   */
  @NonNull
  public final BilayerLayout blReceive;

  @NonNull
  public final BilayerLayout blSend;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final LinearLayout llLineInformation;

  /**
   * receive and send are looked up by ids without the tv_ prefix, separate from tvReceive and
   * tvSend; both pairs are required.
   */
  @NonNull
  public final AppCompatTextView receive;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceive;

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

  /**
   * Arguments arrive in the same order bind finds them, which is alphabetical by id. Since many
   * share one type, a swapped pair would still compile but would wire the wrong view.
   */
  private Tr069AdaStatusCatvBinding(@NonNull LinearLayout rootView,
      @NonNull BilayerLayout blReceive, @NonNull BilayerLayout blSend,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llDrawer,
      @NonNull LinearLayout llErr, @NonNull LinearLayout llLineInformation,
      @NonNull AppCompatTextView receive, @NonNull AppCompatTextView send,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReceive,
      @NonNull AppCompatTextView tvReceiveRange, @NonNull AppCompatTextView tvReceiveUnit,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSendRange,
      @NonNull AppCompatTextView tvSendUnit, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.blReceive = blReceive;
    this.blSend = blSend;
    this.ivDrawer = ivDrawer;
    this.ivState = ivState;
    this.ivWarning = ivWarning;
    this.llDrawer = llDrawer;
    this.llErr = llErr;
    this.llLineInformation = llLineInformation;
    this.receive = receive;
    this.send = send;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvReceiveRange = tvReceiveRange;
    this.tvReceiveUnit = tvReceiveUnit;
    this.tvSend = tvSend;
    this.tvSendRange = tvSendRange;
    this.tvSendUnit = tvSendUnit;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaStatusCatvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaStatusCatvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call so that any attaching happens in one place
    // below.
    View root = inflater.inflate(R.layout.tr069_ada_status_catv, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; the caller must then supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaStatusCatvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure below can name the missing view.
    int id;
    // With eighteen required views, the first null in this sequence ends the block. A layout
    // missing both tv_send_unit and tv_state reports only tv_send_unit.
    missingId: {
      id = R.id.bl_receive;
      BilayerLayout blReceive = ViewBindings.findChildViewById(rootView, id);
      if (blReceive == null) {
        break missingId;
      }

      id = R.id.bl_send;
      BilayerLayout blSend = ViewBindings.findChildViewById(rootView, id);
      if (blSend == null) {
        break missingId;
      }

      id = R.id.iv_drawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.ll_err;
      LinearLayout llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
        break missingId;
      }

      // ll_line_information is required like every other view; no lookup here is optional.
      id = R.id.ll_line_information;
      LinearLayout llLineInformation = ViewBindings.findChildViewById(rootView, id);
      if (llLineInformation == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AppCompatTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receive_range;
      AppCompatTextView tvReceiveRange = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRange == null) {
        break missingId;
      }

      id = R.id.tv_receive_unit;
      AppCompatTextView tvReceiveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUnit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_range;
      AppCompatTextView tvSendRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRange == null) {
        break missingId;
      }

      id = R.id.tv_send_unit;
      AppCompatTextView tvSendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, after all eighteen
      // lookups have already succeeded.
      return new Tr069AdaStatusCatvBinding((LinearLayout) rootView, blReceive, blSend, ivDrawer,
          ivState, ivWarning, llDrawer, llErr, llLineInformation, receive, send, tvName, tvReceive,
          tvReceiveRange, tvReceiveUnit, tvSend, tvSendRange, tvSendUnit, tvState);
    }
    // id still holds the failed lookup's id here, because each step assigned it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
