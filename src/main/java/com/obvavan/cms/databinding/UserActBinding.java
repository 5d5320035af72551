/*
 * Binds the user_act layout, whose root is a ConstraintLayout, to eight typed children: a
 * BilayerLayout, a Button, a nested ConstraintLayout, four ChoiceViews and a text view. inflate
 * creates the tree and passes its root to bind. bind resolves every child by id before the private
 * constructor runs, so a returned binding never holds a null field. Callers get an instance
 * through inflate or bind, then use getRoot and the public fields.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.BilayerLayout;
import com.obvavan.cms.app.widget.ChoiceView;

public final class UserActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private UserActBinding(@NonNull ConstraintLayout rootView, @NonNull BilayerLayout blHead,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, since an attaching inflate would
    // return the parent and bind would then search from the wrong view; parent is still passed so
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.user_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and the first null records its id and jumps past the
    // constructor call; e.g. if only tv_name is absent, seven views are found and id ends as
    // R.id.tv_name.
    missingId: {
      BilayerLayout blHead = ViewBindings.findChildViewById(rootView, R.id.bl_head);
      if (blHead == null) {
        id = R.id.bl_head;
        break missingId;
      }
      Button btLogout = ViewBindings.findChildViewById(rootView, R.id.bt_logout);
      if (btLogout == null) {
        id = R.id.bt_logout;
        break missingId;
      }
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, R.id.c_layout);
      if (cLayout == null) {
        id = R.id.c_layout;
        break missingId;
      }
      ChoiceView layout1 = ViewBindings.findChildViewById(rootView, R.id.layout_1);
      if (layout1 == null) {
        id = R.id.layout_1;
        break missingId;
      }
      ChoiceView layout2 = ViewBindings.findChildViewById(rootView, R.id.layout_2);
      if (layout2 == null) {
        id = R.id.layout_2;
        break missingId;
      }
      ChoiceView layout3 = ViewBindings.findChildViewById(rootView, R.id.layout_3);
      if (layout3 == null) {
        id = R.id.layout_3;
        break missingId;
      }
      ChoiceView layout4 = ViewBindings.findChildViewById(rootView, R.id.layout_4);
      if (layout4 == null) {
        id = R.id.layout_4;
        break missingId;
      }
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      return new UserActBinding((ConstraintLayout) rootView, blHead, btLogout, cLayout, layout1,
          layout2, layout3, layout4, tvName);
    }
    // This is reached only through a break, because a full match returns earlier, so id is always
    // assigned here and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
