/*
 * Binds the message-list row layout to typed references for its eight named child views, with a
 * ConstraintLayout as the root. Callers either use inflate, which builds the view tree and passes
 * its root to bind, or call bind directly on a view they already inflated. bind resolves every
 * child before it builds the object, so a returned instance never holds a null reference. If the
 * layout lacks any one of the IDs, bind throws an exception and returns no partial binding.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class HomeAdaMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  private HomeAdaMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRedDot, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull LinearLayout llRead,
      @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivType = ivType;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRead = llRead;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and the root is added below
    // by hand. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_ada_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaMessageListBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID looked up, so after a break out of the labeled block the
    // code below knows which view was missing.
    int id;
    missingId: {
      id = R.id.ivRedDot;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to this variable's type, so a view of another class under this ID throws a
      // ClassCastException.
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new HomeAdaMessageListBinding((ConstraintLayout) rootView, ivRedDot, ivType, llDelete,
          llEdit, llRead, tvPrompt, tvTime, tvType);
    }
    // Turns the failing numeric ID into its resource name for the message. The checks run in a
    // fixed order, so if both ivType and tvTime are absent, the error names only ivType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
