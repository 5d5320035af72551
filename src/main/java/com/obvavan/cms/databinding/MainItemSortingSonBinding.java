/*
 * Wraps the main_item_sorting_son layout. inflate produces the tree, and bind resolves the image
 * and text children. It returns a binding whose llSon and root fields are the same LinearLayout
 * object. A missing child aborts binding with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class MainItemSortingSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llSon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * bind passes the same instance as rootView and llSon, so changes made through either field
   * affect one view.
   */
  private MainItemSortingSonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llSon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSon = llSon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSortingSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSortingSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_sorting_son, parent, false);
    if (attachToParent) {
      // Adds the root only after inflating with attach false. A null parent combined with
      // attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSortingSonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivSelected is looked up before tvName, so when both are missing the error names
      // ivSelected.
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root view itself is the llSon container
      LinearLayout llSon = (LinearLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // llSon needs no lookup, so it can never take the missing-id path. It is the same cast
      // object as the root argument, and both casts fail the same way if the root is not a
      // LinearLayout.
      return new MainItemSortingSonBinding((LinearLayout) rootView, ivSelected, llSon, tvName);
    }
    // Reached only through a break, so id holds either ivSelected's or tvName's id, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
