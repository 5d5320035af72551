/*
 * Exposes the ten required children of the open_act_channel_tutorials layout as typed final
 * fields: eight text and image views, one Button and one plain View, on a ConstraintLayout root.
 * inflate creates the tree and always returns through bind. bind checks each ID in turn and builds
 * the instance only when all ten are present. Lookups stop at the first missing child, so at most
 * one absent ID is ever reported per call.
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

public final class OpenActChannelTutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatImageView image1;

  /**
   * Kept as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPassword;

  private OpenActChannelTutorialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull Button btOk, @NonNull AppCompatImageView image1,
      @NonNull View line, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPassword) {
    this.rootView = rootView;
    this.address = address;
    this.btOk = btOk;
    this.image1 = image1;
    this.line = line;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActChannelTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams; it must be added to a container by the
    // caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActChannelTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.open_act_channel_tutorials, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActChannelTutorialsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Field names are the camel-case forms of the IDs (bt_ok becomes btOk), but the exception
      // message uses the resource entry name, so a failure here reads bt_ok and not btOk.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Example: if the first seven views exist but tv_copy does not, id is R.id.tv_copy at the
      // break, and tv_name and tv_password are never looked up.
      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // All ten lookups must succeed before this cast. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-ID message.
      return new OpenActChannelTutorialsBinding((ConstraintLayout) rootView, address, btOk, image1,
          line, text1, text2, tvAddress, tvCopy, tvName, tvPassword);
    }
    // id always holds the ID of the lookup that returned null, because each step assigns id before
    // searching and breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
