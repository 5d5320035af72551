/*
 * Binds a small package-data layout to three text views under a ConstraintLayout root. inflate
 * builds the layout detached and calls bind, which looks up tvData, tvText1 and tvText2 in that
 * order. The constructor runs only when all three are found; otherwise bind throws and names the
 * first missing ID.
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

public final class HomeAdaPackageDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  private HomeAdaPackageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaPackageDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root view gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaPackageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself. If attachToParent is true,
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.home_ada_package_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaPackageDataBinding bind(@NonNull View rootView) {
    // This local records which lookup is in progress, so a break out of missingId leaves the
    // failing ID here.
    int id;
    missingId: {
      id = R.id.tvData;
      // Only descendants of rootView are searched. If rootView itself had this ID, it would not be
      // found here.
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvText1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // All three text views are known to be non-null at this point. The root cast requires a
      // ConstraintLayout.
      return new HomeAdaPackageDataBinding((ConstraintLayout) rootView, tvData, tvText1, tvText2);
    }
    // For example, if tvText1 is missing, id still equals R.id.tvText1 and the message reports
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
