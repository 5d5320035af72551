/*
 * Binds the widget_dialog_olt_port layout to public fields. Its root is a ConstraintLayout with a
 * title, two groups of text views (electric plus four numbered ones, light plus five numbered
 * ones) and a plain View. Both inflate overloads create the tree and delegate to bind. bind
 * performs thirteen lookups in a fixed order and throws at the first missing one, naming its
 * resource. The holder is built only through the private constructor after every lookup succeeds,
 * so no field is ever null and none can be reassigned.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class WidgetDialogOltPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView electric;

  @NonNull
  public final AppCompatTextView electric1;

  @NonNull
  public final AppCompatTextView electric2;

  @NonNull
  public final AppCompatTextView electric3;

  @NonNull
  public final AppCompatTextView electric4;

  @NonNull
  public final AppCompatTextView light;

  @NonNull
  public final AppCompatTextView light1;

  @NonNull
  public final AppCompatTextView light2;

  @NonNull
  public final AppCompatTextView light3;

  @NonNull
  public final AppCompatTextView light4;

  @NonNull
  public final AppCompatTextView light5;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any view class with that id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  private WidgetDialogOltPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView electric, @NonNull AppCompatTextView electric1,
      @NonNull AppCompatTextView electric2, @NonNull AppCompatTextView electric3,
      @NonNull AppCompatTextView electric4, @NonNull AppCompatTextView light,
      @NonNull AppCompatTextView light1, @NonNull AppCompatTextView light2,
      @NonNull AppCompatTextView light3, @NonNull AppCompatTextView light4,
      @NonNull AppCompatTextView light5, @NonNull AppCompatTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.electric = electric;
    this.electric1 = electric1;
    this.electric2 = electric2;
    this.electric3 = electric3;
    this.electric4 = electric4;
    this.light = light;
    this.light1 = light1;
    this.light2 = light2;
    this.light3 = light3;
    this.light4 = light4;
    this.light5 = light5;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogOltPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogOltPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_dialog_olt_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogOltPortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. The first absent id ends the
    // search, so when several are missing only the earliest is reported.
    missingId: {
      id = R.id.electric;
      AppCompatTextView electric = ViewBindings.findChildViewById(rootView, id);
      if (electric == null) {
        break missingId;
      }

      // The numbered resource ids use an underscore, as in electric_1, while the fields drop it,
      // as in electric1. Renaming an id in the layout means changing the matching R reference
      // here.
      id = R.id.electric_1;
      AppCompatTextView electric1 = ViewBindings.findChildViewById(rootView, id);
      if (electric1 == null) {
        break missingId;
      }

      id = R.id.electric_2;
      AppCompatTextView electric2 = ViewBindings.findChildViewById(rootView, id);
      if (electric2 == null) {
        break missingId;
      }

      id = R.id.electric_3;
      AppCompatTextView electric3 = ViewBindings.findChildViewById(rootView, id);
      if (electric3 == null) {
        break missingId;
      }

      id = R.id.electric_4;
      AppCompatTextView electric4 = ViewBindings.findChildViewById(rootView, id);
      if (electric4 == null) {
        break missingId;
      }

      // light's id is read from the com.google.android.gms.base R class, so the layout's light
      // view must carry that same id value for the lookup to succeed.
      id = com.google.android.gms.base.R.id.light;
      AppCompatTextView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light_1;
      AppCompatTextView light1 = ViewBindings.findChildViewById(rootView, id);
      if (light1 == null) {
        break missingId;
      }

      id = R.id.light_2;
      AppCompatTextView light2 = ViewBindings.findChildViewById(rootView, id);
      if (light2 == null) {
        break missingId;
      }

      id = R.id.light_3;
      AppCompatTextView light3 = ViewBindings.findChildViewById(rootView, id);
      if (light3 == null) {
        break missingId;
      }

      id = R.id.light_4;
      AppCompatTextView light4 = ViewBindings.findChildViewById(rootView, id);
      if (light4 == null) {
        break missingId;
      }

      id = R.id.light_5;
      AppCompatTextView light5 = ViewBindings.findChildViewById(rootView, id);
      if (light5 == null) {
        break missingId;
      }

      // title's id is read from the androidx.viewpager R class, with the same requirement that the
      // layout's title view carries that id value.
      id = androidx.viewpager.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All but the last argument share the AppCompatTextView type, so swapping two of them would
      // still compile but bind the wrong views. The order must match the constructor's parameter
      // list.
      return new WidgetDialogOltPortBinding((ConstraintLayout) rootView, electric, electric1,
          electric2, electric3, electric4, light, light1, light2, light3, light4, light5, title,
          view);
    }
    // getResourceName maps the failing id back to its package:type/entry name. A missing light_3,
    // for example, yields a message ending in ":id/light_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
