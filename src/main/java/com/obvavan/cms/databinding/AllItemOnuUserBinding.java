/*
 * Binds a row layout with a ConstraintLayout root, a LinearLayout, two text views and one plain
 * View. Callers either go through the static inflate overloads, which pass the new tree to bind,
 * or call bind on a tree they already have. bind checks every child in field order before it
 * builds the holder, whose fields are all final, so a holder only exists when all four views were
 * found.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AllItemOnuUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Holds the child whose id is divider; the field name and the id differ, so search the layout
   * for divider, not view5.
   */
  @NonNull
  public final View view5;

  private AllItemOnuUserBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGrade,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvUser, @NonNull View view5) {
    this.rootView = rootView;
    this.llGrade = llGrade;
    this.tvDay = tvDay;
    this.tvUser = tvUser;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllItemOnuUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllItemOnuUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_item_onu_user, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it. The
    // one-argument inflate passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllItemOnuUserBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, R.id.ll_grade);
      if (llGrade == null) {
        id = R.id.ll_grade;
        break missingId;
      }

      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        id = R.id.tv_day;
        break missingId;
      }

      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, R.id.tv_user);
      if (tvUser == null) {
        id = R.id.tv_user;
        break missingId;
      }

      View view5 = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (view5 == null) {
        id = R.id.divider;
        break missingId;
      }

      return new AllItemOnuUserBinding((ConstraintLayout) rootView, llGrade, tvDay, tvUser,
          view5);
    }
    // getResourceName gives the full name, so a missing tv_day yields a message ending in a name
    // like pkg:id/tv_day. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
