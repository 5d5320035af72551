/*
 * Binds the six required children of the open_act_configure_channel layout, three of them
 * MyEditText fields, to a LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up bt_next, et_address, et_name, et_password, iv_eyes
 * and tv_url in that order. It throws on the first one missing, so a returned instance has no null
 * fields.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class OpenActConfigureChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * MyEditText is found by ID like the other views; the variable's declared type decides the cast,
   * so a different view class under et_address fails with ClassCastException in bind.
   */
  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEyes;

  @NonNull
  public final AppCompatTextView tvUrl;

  private OpenActConfigureChannelBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull MyEditText etAddress, @NonNull MyEditText etName, @NonNull MyEditText etPassword,
      @NonNull AppCompatImageView ivEyes, @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActConfigureChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActConfigureChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not parent;
    // the optional attach is done on the next lines.
    View root = inflater.inflate(R.layout.open_act_configure_channel, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenActConfigureChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      // findChildViewById is generic, so the cast to MyEditText happens at this assignment. A view
      // of another class under this ID throws ClassCastException rather than being treated as
      // missing.
      MyEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a root of another type
      // is detected last.
      return new OpenActConfigureChannelBinding((LinearLayout) rootView, btNext, etAddress, etName,
          etPassword, ivEyes, tvUrl);
    }
    // For example, if bt_next and et_address are present but et_name is not, id is R.id.et_name
    // here, and the password, eyes and url views were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
