/*
 * Binds the item_pop_list layout: a LinearLayout root containing an image, a View named line, a
 * nested LinearLayout linear1 and a name text view. bind resolves the children in the order
 * iv_name, line, linear1, tv_name, and exits to a single throw on the first null. The public
 * linear field is the root itself, so linear and getRoot() refer to one view.
 */
package com.david.common.databinding;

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

import com.david.common.R;

public final class ItemPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPopListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivName,
      @NonNull View line, @NonNull LinearLayout linear, @NonNull LinearLayout linear1,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.line = line;
    this.linear = linear;
    this.linear1 = linear1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attaching separately keeps the returned
    // view as the layout's root for bind.
    View root = inflater.inflate(R.layout.item_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_name;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // line is typed as a plain View, so its lookup only requires some view with this id to
      // exist.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // linear is the root cast rather than found by id, so unlike the other fields it cannot
      // trigger the missing-view path.
      LinearLayout linear = (LinearLayout) rootView;

      // linear1, unlike linear, is a real child and must be found. A missing linear1 is reported
      // before tv_name is ever tried.
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopListBinding((LinearLayout) rootView, ivName, line, linear, linear1, tvName);
    }
    // The exception text names the first id that was not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
