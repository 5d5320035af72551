/*
 * Binds the home_ada_analyze layout, whose root is a ConstraintLayout, to four required children:
 * three text views and a BusinessBannerLayout. The inflate methods inflate the layout and hand the
 * root to bind, which resolves the children in order and throws a NullPointerException naming the
 * first ID it cannot find.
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
import com.obvavan.cms.app.widget.banner.BusinessBannerLayout;

public final class HomeAdaAnalyzeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final BusinessBannerLayout banner;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView tvAnalyze;

  private HomeAdaAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull BusinessBannerLayout banner,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView tvAnalyze) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.banner = banner;
    this.text2 = text2;
    this.tvAnalyze = tvAnalyze;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_ada_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the missing view's ID in it for the
      // error message.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.banner;
      BusinessBannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Unlike the other three IDs, this one comes from androidx.viewpager's R class rather than
      // the app's. The lookup matches the view whose ID equals that library's text2 value.
      id = androidx.viewpager.R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      AppCompatTextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      // Runs only when all four views were found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new HomeAdaAnalyzeBinding((ConstraintLayout) rootView, appCompatTextView, banner,
          text2, tvAnalyze);
    }
    // Example: if banner is missing, appCompatTextView passes and the block breaks with id =
    // R.id.banner. The thrown message ends with id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
