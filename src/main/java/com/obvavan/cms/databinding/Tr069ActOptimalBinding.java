/*
 * Binds the tr069_act_optimal layout, rooted at a ConstraintLayout, exposing a Button, a
 * CircularProgressBar from the app's widget package, two LinearLayouts and four text views. bind
 * finds the views by ID in the same order as the constructor's parameters and builds the binding
 * only when all eight are present. inflate is a thin wrapper that inflates the layout and
 * delegates to bind, so both paths apply the same checks.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.CircularProgressBar;

public final class Tr069ActOptimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStart;

  /**
   * Typed as the app's own CircularProgressBar; if the view with ID cpb_progress is of another
   * class, the implicit cast of the lookup result fails with ClassCastException in bind.
   */
  @NonNull
  public final CircularProgressBar cpbProgress;

  @NonNull
  public final LinearLayout ll2g;

  @NonNull
  public final LinearLayout ll5g;

  @NonNull
  public final AppCompatTextView tv2g;

  @NonNull
  public final AppCompatTextView tv5g;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTips;

  private Tr069ActOptimalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btStart,
      @NonNull CircularProgressBar cpbProgress, @NonNull LinearLayout ll2g,
      @NonNull LinearLayout ll5g, @NonNull AppCompatTextView tv2g, @NonNull AppCompatTextView tv5g,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.cpbProgress = cpbProgress;
    this.ll2g = ll2g;
    this.ll5g = ll5g;
    this.tv2g = tv2g;
    this.tv5g = tv5g;
    this.tvGrade = tvGrade;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActOptimalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActOptimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_act_optimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActOptimalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are eight lookups in order; a break at any of them jumps past the return with id set
    // to that lookup's ID.
    missingId: {
      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.cpb_progress;
      CircularProgressBar cpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbProgress == null) {
        break missingId;
      }

      id = R.id.ll_2g;
      LinearLayout ll2g = ViewBindings.findChildViewById(rootView, id);
      if (ll2g == null) {
        break missingId;
      }

      id = R.id.ll_5g;
      LinearLayout ll5g = ViewBindings.findChildViewById(rootView, id);
      if (ll5g == null) {
        break missingId;
      }

      id = R.id.tv_2g;
      AppCompatTextView tv2g = ViewBindings.findChildViewById(rootView, id);
      if (tv2g == null) {
        break missingId;
      }

      id = R.id.tv_5g;
      AppCompatTextView tv5g = ViewBindings.findChildViewById(rootView, id);
      if (tv5g == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Tr069ActOptimalBinding((ConstraintLayout) rootView, btStart, cpbProgress, ll2g,
          ll5g, tv2g, tv5g, tvGrade, tvTips);
    }
    // If only tv_grade is missing, the first six lookups pass, id equals R.id.tv_grade, and the
    // message ends with its resource name; tv_tips is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
