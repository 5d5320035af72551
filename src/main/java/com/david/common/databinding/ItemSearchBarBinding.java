/*
 * Binds the item_search_bar layout: a LinearLayout root with a MyEditText search field, a
 * right-side image and two text views, tv_search and tv_select. Both inflate overloads pass the
 * new tree to bind. bind looks up et_search, iv_right, tv_search and tv_select in that order and
 * throws naming the first one absent. Each binding only holds final references into one view tree,
 * and no state is shared between instances.
 */
package com.david.common.databinding;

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

import com.david.common.R;
import com.david.common.widget.view.MyEditText;

public final class ItemSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelect;

  private ItemSearchBarBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearch,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivRight = ivRight;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Suppose et_search and iv_right exist but tv_search does not. id is R.id.tv_search when the
    // block breaks, and tv_select is never looked up.
    missingId: {
      id = R.id.et_search;
      // The lookup's type parameter comes from this variable, so a view with this id that is not a
      // MyEditText raises ClassCastException instead of the missing-view exception.
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast unchecked. Any root other than a LinearLayout fails here after all four
      // children were found.
      return new ItemSearchBarBinding((LinearLayout) rootView, etSearch, ivRight, tvSearch,
          tvSelect);
    }
    // Only the first missing id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
