/*
 * Exposes the controls of the alarm_act_filtrate layout under a LinearLayout root: two buttons,
 * five RecyclerViews and three text views. inflate builds the tree and calls bind, and bind
 * resolves all ten children before constructing the object. Nothing here sets adapters, layout
 * managers or click listeners; the binding only holds the references, so that setup must happen on
 * the returned object.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AlarmActFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvPonId;

  @NonNull
  public final RecyclerView rvSubnet;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvPonId;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * There are eleven arguments, five of them RecyclerViews in a row. Since bind passes them by
   * position, reordering either list would silently swap lists such as rvGroup and rvLevel.
   */
  private AlarmActFiltrateBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull Button btReset, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvPonId, @NonNull RecyclerView rvSubnet, @NonNull RecyclerView rvType,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvPonId,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btReset = btReset;
    this.rvGroup = rvGroup;
    this.rvLevel = rvLevel;
    this.rvPonId = rvPonId;
    this.rvSubnet = rvSubnet;
    this.rvType = rvType;
    this.tvLevel = tvLevel;
    this.tvPonId = tvPonId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmActFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmActFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that this call returns it rather than parent. Attaching
    // then happens through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alarm_act_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmActFiltrateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Buttons are checked first, then the RecyclerViews, then the text views; this order decides
      // which id the exception names when several are missing.
      id = R.id.bt_ok;
      // The inferred cast to Button happens here, so a view under bt_ok of a different class fails
      // with ClassCastException, not the missing-view exception.
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_pon_id;
      RecyclerView rvPonId = ViewBindings.findChildViewById(rootView, id);
      if (rvPonId == null) {
        break missingId;
      }

      id = R.id.rv_subnet;
      RecyclerView rvSubnet = ViewBindings.findChildViewById(rootView, id);
      if (rvSubnet == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_pon_id;
      AppCompatTextView tvPonId = ViewBindings.findChildViewById(rootView, id);
      if (tvPonId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child was found.
      return new AlarmActFiltrateBinding((LinearLayout) rootView, btOk, btReset, rvGroup, rvLevel,
          rvPonId, rvSubnet, rvType, tvLevel, tvPonId, tvType);
    }
    // Only the first missing id is reported: if rv_level and tv_type are both absent, the message
    // ends with id/rv_level and tv_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
