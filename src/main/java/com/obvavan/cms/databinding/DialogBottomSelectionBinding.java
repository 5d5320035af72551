/*
 * Binds a bottom selection dialog layout: a ConstraintLayout root holding a LoopView and two text
 * views for cancel and confirm. inflate builds the tree detached, attaches it to parent on
 * request, then calls bind. bind finds each child by id and throws at the first missing one, so a
 * returned holder always has all three views.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.wheelview.LoopView;

public final class DialogBottomSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported LoopView; bind only finds it and leaves any item data or listener setup
   * to callers.
   */
  @NonNull
  public final LoopView lvFirst;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  private DialogBottomSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopView lvFirst, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.lvFirst = lvFirst;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_selection, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectionBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // The generic lookup takes its type from the variable, so a view with id lv_first that is
      // not a LoopView fails with ClassCastException rather than the missing-view error.
      LoopView lvFirst = ViewBindings.findChildViewById(rootView, R.id.lv_first);
      if (lvFirst == null) {
        id = R.id.lv_first;
        break missingId;
      }

      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }

      return new DialogBottomSelectionBinding((ConstraintLayout) rootView, lvFirst, tvCancel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
