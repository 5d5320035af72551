/*
 * Binds sub_list_servetext, a RelativeLayout root with a text view jhTv and a plain View jhV.
 * Callers inflate a new tree or bind an existing root. Either way, bind looks up both children in
 * order and builds the instance only when both are present.
 */
package com.david.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.david.common.R;

public final class SubListServetextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView jhTv;

  @NonNull
  public final View jhV;

  private SubListServetextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView jhTv, @NonNull View jhV) {
    this.rootView = rootView;
    this.jhTv = jhTv;
    this.jhV = jhV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubListServetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubListServetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_list_servetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubListServetextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jhTv;
      AppCompatTextView jhTv = ViewBindings.findChildViewById(rootView, id);
      if (jhTv == null) {
        break missingId;
      }

      id = R.id.jhV;
      // Typed as plain View, so any view class placed under this ID satisfies the lookup.
      View jhV = ViewBindings.findChildViewById(rootView, id);
      if (jhV == null) {
        break missingId;
      }

      return new SubListServetextBinding((RelativeLayout) rootView, jhTv, jhV);
    }
    // Reached only by a break, with id set to whichever of jhTv or jhV was not found first; the
    // name from the resources makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
