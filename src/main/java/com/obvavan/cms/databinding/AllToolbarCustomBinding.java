/*
 * Binds a toolbar layout whose root is a FrameLayout holding a Toolbar, a title text view, a
 * right-hand text view and a right-hand image view. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children by id in field order and builds the holder only if
 * all of them exist; otherwise it throws with the name of the first missing id. Callers then use
 * the public final fields instead of repeated findViewById calls.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AllToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvRight;

  private AllToolbarCustomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.all_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllToolbarCustomBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both iv_right and tool_bar are missing, the error
      // names iv_right.
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }

      Toolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }

      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }

      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        id = R.id.tv_right;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new AllToolbarCustomBinding((FrameLayout) rootView, ivRight, toolBar, toolbarTitle,
          tvRight);
    }
    // Turning the int id into its resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
