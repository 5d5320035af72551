/*
 * Binds the main_fra_user layout to typed view references. inflate builds the view tree, then bind
 * looks up eight descendants by id and hands them, with the LinearLayout root, to the private
 * constructor. Callers reach the widgets through the public final fields, which are set once and
 * never change. Every path ends in bind, so a view tree inflated elsewhere can be wrapped the same
 * way as one inflated here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;
import com.obvavan.cms.app.widget.ChoiceView;

public final class MainFraUserBinding implements ViewBinding {
  /**
   * Root of the tree. Every other field is a descendant found under it, and getRoot hands it out
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BilayerLayout blHead;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ChoiceView layout1;

  @NonNull
  public final ChoiceView layout2;

  @NonNull
  public final ChoiceView layout3;

  @NonNull
  public final ChoiceView layout4;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private so that bind is the only way in, and bind has already checked that every argument is
   * non-null.
   */
  private MainFraUserBinding(@NonNull LinearLayout rootView, @NonNull BilayerLayout blHead,
      @NonNull Button btLogout, @NonNull ConstraintLayout cLayout, @NonNull ChoiceView layout1,
      @NonNull ChoiceView layout2, @NonNull ChoiceView layout3, @NonNull ChoiceView layout4,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.blHead = blHead;
    this.btLogout = btLogout;
    this.cLayout = cLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params for the root without adding
    // it. Any attaching happens separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.main_fra_user, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id
    // naming exactly the view that was absent, and all later lookups are skipped.
    missingId: {
      id = R.id.bl_head;
      BilayerLayout blHead = ViewBindings.findChildViewById(rootView, id);
      if (blHead == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ChoiceView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ChoiceView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ChoiceView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ChoiceView layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException.
      return new MainFraUserBinding((LinearLayout) rootView, blHead, btLogout, cLayout, layout1,
          layout2, layout3, layout4, tvName);
    }
    // getResourceName turns the int id into a name of the form package:id/bt_logout. If bt_logout
    // were missing, the message would name it, and only bl_head would have been found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
