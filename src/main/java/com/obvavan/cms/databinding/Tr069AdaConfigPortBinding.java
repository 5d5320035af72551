/*
 * Binds the tr069_ada_config_port layout, whose LinearLayout root holds three MyEditText inputs,
 * two divider views, three text views and a tvPort text view. inflate creates the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order, nine lookups in all, and
 * returns a complete instance or throws, naming the first missing id. The private constructor only
 * stores references, so each instance keeps the views it was built with for its whole life.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class Tr069AdaConfigPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MyEditText fields are typed to that class, so bind casts each found view to it. A view at
   * et_name, et_number or et_password that is not a MyEditText throws ClassCastException during
   * bind.
   */
  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etNumber;

  @NonNull
  public final MyEditText etPassword;

  /**
   * line1 and line2 are plain View references, found only by id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView tvPort;

  /**
   * Assigns each argument as given. Non-null values are guaranteed only because bind checks every
   * lookup before calling this.
   */
  private Tr069AdaConfigPortBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etName,
      @NonNull MyEditText etNumber, @NonNull MyEditText etPassword, @NonNull View line1,
      @NonNull View line2, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView tvPort) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaConfigPortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. Attaching happens in the next step,
    // and only when asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tr069_ada_config_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first records the id, then looks it up, so a failed lookup leaves id naming that
      // view for the error path.
      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      MyEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_port;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      // All nine children were found, so every field is non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new Tr069AdaConfigPortBinding((LinearLayout) rootView, etName, etNumber, etPassword,
          line1, line2, text1, text2, text3, tvPort);
    }
    // Example: if every earlier view exists but tv_port does not, id equals R.id.tv_port, and the
    // message names a resource ending in :id/tv_port.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name makes the missing child clear at bind time,
    // instead of surfacing as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
