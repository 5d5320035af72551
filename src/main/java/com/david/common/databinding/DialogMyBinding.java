/*
 * Binds the dialog_my layout: a LinearLayout root with left and right buttons, a RoundImageView,
 * title and content text, and three plain View children (v_tab, view1, view2). Inflation always
 * ends in bind, which resolves all eight children in order and throws on the first one absent, so
 * every public field of a returned binding is non-null. The public rootView field and getRoot()
 * return the same root.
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
import com.david.common.widget.view.RoundImageView;

public final class DialogMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vTab;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogMyBinding(@NonNull LinearLayout rootView_, @NonNull Button btLeft,
      @NonNull Button btRight, @NonNull RoundImageView ivContent, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle, @NonNull View vTab,
      @NonNull View view1, @NonNull View view2) {
    this.rootView_ = rootView_;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivContent = ivContent;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vTab = vTab;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. With attach set, the inflater would
    // return the parent rather than the layout's root that bind expects.
    View root = inflater.inflate(R.layout.dialog_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBinding bind(@NonNull View rootView) {
    int id;
    // Suppose tv_title is missing. bt_left through tv_content succeed, id is set to R.id.tv_title,
    // the lookup returns null, and control jumps past the return to the throw with that id.
    missingId: {
      id = R.id.bt_left;
      Button btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // The lookup's type parameter is taken from this variable. A view with this id that is not a
      // RoundImageView would therefore raise ClassCastException here, not the missing-view
      // exception.
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // This is the root cast rather than looked up, so it needs no null check. It becomes the
      // public rootView field.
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

      id = R.id.v_tab;
      // vTab, view1 and view2 are typed only as View, so any view class carrying these ids
      // satisfies the binding.
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogMyBinding((LinearLayout) rootView, btLeft, btRight, ivContent, rootLayout,
          tvContent, tvTitle, vTab, view1, view2);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
