/*
 * Binds layout tr069_ada_config_voip, whose root is a ConstraintLayout, to six typed children: one
 * plain View and five AppCompatTextView fields. inflate always funnels into bind. bind either
 * returns a binding with every field set or throws, so holders may read the fields without null
 * checks.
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

public final class Tr069AdaConfigVoipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPort;

  @NonNull
  public final AppCompatTextView tvState;

  private Tr069AdaConfigVoipBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView state,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPort,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.line = line;
    this.number = number;
    this.state = state;
    this.tvNumber = tvNumber;
    this.tvPort = tvPort;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaConfigVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // while still returning the inflated root. addView then attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tr069_ada_config_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigVoipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order: line, number, state, tvNumber, tvPort, tvState. If line and
    // number exist but state is missing, the block breaks with id set to R.id.state, and no later
    // lookup happens.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPort;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new Tr069AdaConfigVoipBinding((ConstraintLayout) rootView, line, number, state,
          tvNumber, tvPort, tvState);
    }
    // A missing view surfaces as a NullPointerException rather than a null field, so a layout that
    // drops one of these ids fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
