/*
 * Binds open_act_guide: a LinearLayout root with a Button, an image view, a nested LinearLayout
 * llDone and a content text view. Both inflate overloads end in bind, which requires all four ids
 * and builds the binding from them in a fixed order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatImageView ivDone;

  /**
   * A child container found under the root. It is distinct from rootView even though both share
   * the LinearLayout type.
   */
  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final AppCompatTextView tvContent;

  private OpenActGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull AppCompatImageView ivDone, @NonNull LinearLayout llDone,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivDone = ivDone;
    this.llDone = llDone;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, and that root is the argument bind
    // needs. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.open_act_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActGuideBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order btOk, ivDone, llDone, tvContent, and the first one that is missing
    // is the one reported.
    missingId: {
      // bt_ok is also looked up by OpenActGuideScanBinding and OpenActGuideWifiBinding, and
      // tv_content by OpenActDiagnosisBinding. Each search stays inside its own root.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_done;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new OpenActGuideBinding((LinearLayout) rootView, btOk, ivDone, llDone, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
