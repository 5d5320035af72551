/*
 * Binds the dialog_my2 layout: a LinearLayout root holding three buttons plus a title and a
 * content text view. Both inflate overloads create the view tree and delegate to bind. bind looks
 * up each child by id in a fixed order and either returns a binding with every field set or throws
 * naming the first id it could not find.
 */
package com.david.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.david.common.R;

public final class DialogMy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final Button btMiddle;

  @NonNull
  public final Button btTop;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMy2Binding(@NonNull LinearLayout rootView_, @NonNull Button btBottom,
      @NonNull Button btMiddle, @NonNull Button btTop, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btBottom = btBottom;
    this.btMiddle = btMiddle;
    this.btTop = btTop;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching by hand keeps the returned view
    // as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_my2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMy2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_bottom, bt_middle, bt_top, tv_content, tv_title. If bt_middle is
    // absent, id still holds R.id.bt_middle when the block is left, so the message names that view
    // and the later ones are never checked.
    missingId: {
      id = R.id.bt_bottom;
      Button btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.bt_middle;
      Button btMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btMiddle == null) {
        break missingId;
      }

      id = R.id.bt_top;
      Button btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      // rootLayout is the root cast rather than a looked-up child, and it becomes the public
      // rootView field that aliases getRoot().
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMy2Binding((LinearLayout) rootView, btBottom, btMiddle, btTop, rootLayout,
          tvContent, tvTitle);
    }
    // The message carries the full resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
