/*
 * Holds the views of the all_act_details layout: a background view, a navigation list, a pager and
 * a nested header binding for the included title. bind looks the four children up in a fixed
 * order, stops at the first one that is absent and reports its resource name. Otherwise it builds
 * the nested AllTitleHeadBinding from the title view before constructing this holder.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;

public final class AllActDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final RecyclerView rvNavigation;

  /**
   * Not a view but the binding of the included header, built by AllTitleHeadBinding.bind on the
   * view with id title.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  @NonNull
  public final ViewPager2 vpDebris;

  private AllActDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull RecyclerView rvNavigation, @NonNull AllTitleHeadBinding title,
      @NonNull ViewPager2 vpDebris) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.rvNavigation = rvNavigation;
    this.title = title;
    this.vpDebris = vpDebris;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root is what comes back. When attachToParent is
    // true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.all_act_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllActDetailsBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found, so the nested bind never receives null.
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      id = R.id.vp_debris;
      ViewPager2 vpDebris = ViewBindings.findChildViewById(rootView, id);
      if (vpDebris == null) {
        break missingId;
      }

      return new AllActDetailsBinding((ConstraintLayout) rootView, bg1, rvNavigation,
          binding_title, vpDebris);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
