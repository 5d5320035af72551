/*
 * Wraps the open_act_onu layout, whose root is a ConstraintLayout, in an object exposing its two
 * buttons, image view and text view as public final fields. Both inflate overloads funnel into
 * bind, which resolves the four children in the order bt_edit, bt_scan, imageView2, textView and
 * only then calls the private constructor. A returned binding therefore has every field filled. A
 * layout missing any child produces a NullPointerException naming the first one absent.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActOnuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btScan;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView;

  private OpenActOnuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEdit,
      @NonNull Button btScan, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btScan = btScan;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActOnuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActOnuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; when it
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.open_act_onu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActOnuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_scan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new OpenActOnuBinding((ConstraintLayout) rootView, btEdit, btScan, imageView2,
          textView);
    }
    // Example: if bt_edit is found but bt_scan is not, id still holds R.id.bt_scan when the block
    // is left, and getResourceName turns it into a package:id/bt_scan string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
