/*
 * Binds the seven views of the widget_alarm_details layout, three images and four text views, to
 * final fields on a holder whose root is a ConstraintLayout. Callers either inflate the layout
 * through this class or pass an already inflated root to bind. Both routes end in bind, the only
 * caller of the private constructor. bind stops at the first required child it cannot find and
 * throws, so a partly filled holder never exists.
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

public final class WidgetAlarmDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEyes;

  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final AppCompatImageView ivLayer2;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetAlarmDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEyes, @NonNull AppCompatImageView ivLayer1,
      @NonNull AppCompatImageView ivLayer2, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEyes = ivEyes;
    this.ivLayer1 = ivLayer1;
    this.ivLayer2 = ivLayer2;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. With attachToParent true
    // and parent null, parent.addView throws NullPointerException, so attaching needs a real
    // parent.
    View root = inflater.inflate(R.layout.widget_alarm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing view: each failed lookup breaks out,
    // skips the constructor call and falls through to the shared throw below. Checks run in field
    // order, so if tv_label and tv_title are both absent only tv_label is reported.
    missingId: {
      id = R.id.iv_eyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.iv_layer1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.iv_layer2;
      AppCompatImageView ivLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all seven children were found.
      return new WidgetAlarmDetailsBinding((ConstraintLayout) rootView, ivEyes, ivLayer1, ivLayer2,
          tvContent, tvLabel, tvLabel2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
