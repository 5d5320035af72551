/*
 * Binds the tr069_act_status_debug layout, a LinearLayout root holding a MyEditText, two plain
 * View lines and several AppCompatTextViews, to final fields so callers reach them without their
 * own lookups. The one-argument inflate delegates to the three-argument one. That one inflates the
 * layout, optionally attaches it, and hands the tree to bind. bind can also be called alone on a
 * view inflated elsewhere. Every field must be found or bind throws, so a returned binding never
 * holds a null view.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class Tr069ActStatusDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etUrl;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so the only path to an instance runs through bind after every lookup has succeeded.
   */
  private Tr069ActStatusDebugBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etUrl,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView result,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.line1 = line1;
    this.line2 = line2;
    this.result = result;
    this.text1 = text1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvConnect = tvConnect;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root received by bind, not a copy.
    return rootView;
  }

  @NonNull
  public static Tr069ActStatusDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActStatusDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is left out of this call and handled just below, so the root, not the parent,
    // comes back; a null parent is accepted here only while attachToParent is false, since addView
    // would otherwise be called on null.
    View root = inflater.inflate(R.layout.tr069_act_status_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActStatusDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches beneath rootView by ID, and line1 and line2 are typed as plain View,
      // so any view class carrying those IDs satisfies them.
      id = R.id.et_url;
      MyEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind fails with a ClassCastException on a tree whose
      // top view is of another type, even when all ten children are present.
      return new Tr069ActStatusDebugBinding((LinearLayout) rootView, etUrl, line1, line2, result,
          text1, textView3, textView4, tvConnect, tvResult, tvType);
    }
    // Reached only after a break, so id is the first ID in the sequence above that was not found;
    // for example, it is result when et_url, line1 and line2 exist but result does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
