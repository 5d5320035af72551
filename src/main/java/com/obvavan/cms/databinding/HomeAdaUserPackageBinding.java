/*
 * Binds the user-package layout to a BilayerLayout, a LinearLayout and three text views under a
 * ConstraintLayout root. inflate builds the layout unattached and passes its root to bind. bind
 * resolves bl_package, ll_package, text1, tvFini and tvStart in that order. The binding is built
 * only when all five exist, so its public fields are never null; the first missing ID ends bind
 * with a NullPointerException naming it.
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
import com.obvavan.cms.app.widget.BilayerLayout;

public final class HomeAdaUserPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BilayerLayout blPackage;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView tvFini;

  @NonNull
  public final AppCompatTextView tvStart;

  private HomeAdaUserPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BilayerLayout blPackage, @NonNull LinearLayout llPackage,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView tvFini,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.blPackage = blPackage;
    this.llPackage = llPackage;
    this.text1 = text1;
    this.tvFini = tvFini;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaUserPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. If attachToParent is true, a null
    // parent makes the addView call throw.
    View root = inflater.inflate(R.layout.home_ada_user_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaUserPackageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message after the labeled block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bl_package;
      // The lookup searches below rootView only. A view of another class under this ID causes a
      // ClassCastException at the assignment.
      BilayerLayout blPackage = ViewBindings.findChildViewById(rootView, id);
      if (blPackage == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvFini;
      AppCompatTextView tvFini = ViewBindings.findChildViewById(rootView, id);
      if (tvFini == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // All five children are non-null at this point. The cast requires a ConstraintLayout root.
      return new HomeAdaUserPackageBinding((ConstraintLayout) rootView, blPackage, llPackage, text1,
          tvFini, tvStart);
    }
    // For example, when ll_package is absent, the search stops there without checking the three
    // text views, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
