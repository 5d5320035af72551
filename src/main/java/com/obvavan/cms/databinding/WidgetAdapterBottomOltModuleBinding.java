/*
 * Binds the widget_adapter_bottom_olt_module layout to public fields: an icon, a name and two
 * label/value text pairs. inflate produces the tree and hands its root to bind. bind resolves the
 * children in a fixed order and either builds the holder or throws naming the first id it could
 * not find. Fields are final and set only through the private constructor, so a binding never
 * changes which views it refers to.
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

public final class WidgetAdapterBottomOltModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivModule;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText1Value;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText2Value;

  private WidgetAdapterBottomOltModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivModule,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText1Value, @NonNull AppCompatTextView tvText2,
      @NonNull AppCompatTextView tvText2Value) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivModule = ivModule;
    this.tvName = tvName;
    this.tvText1 = tvText1;
    this.tvText1Value = tvText1Value;
    this.tvText2 = tvText2;
    this.tvText2Value = tvText2Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdapterBottomOltModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdapterBottomOltModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_adapter_bottom_olt_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdapterBottomOltModuleBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the
    // child that was missing. It is read only on that failure path.
    int id;
    missingId: {
      // clItem is the root itself cast to ConstraintLayout, which throws ClassCastException if the
      // view passed in has another type. It is not looked up because findChildViewById searches
      // only the root's descendants.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_module;
      AppCompatImageView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Each value text is checked right after its label, so if both tv_text1_value and tv_text2
      // are absent, only tv_text1_value is reported.
      id = R.id.tv_text1_value;
      AppCompatTextView tvText1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvText1Value == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text2_value;
      AppCompatTextView tvText2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvText2Value == null) {
        break missingId;
      }

      return new WidgetAdapterBottomOltModuleBinding((ConstraintLayout) rootView, clItem, ivModule,
          tvName, tvText1, tvText1Value, tvText2, tvText2Value);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. For example, a
    // missing tv_text2 puts ":id/tv_text2" after the package name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
