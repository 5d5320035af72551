/*
 * Holds typed references to the views of the About screen layout: three ChoiceViews, an image, two
 * separator-like views and two text views. inflate creates the layout and sends its root to bind.
 * bind checks each child ID in order and either throws for the first missing one or builds the
 * object through the private constructor. Unlike the WAN item bindings, the root LinearLayout is
 * reachable only through getRoot and has no public field of its own.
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

import com.obvavan.cms.app.widget.ChoiceView;

public final class UserActAboutUsBinding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceView blAgreement;

  @NonNull
  public final ChoiceView blTerms;

  @NonNull
  public final ChoiceView blVersion;

  @NonNull
  public final AppCompatImageView ivCms;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView tvCopyright;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private UserActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ChoiceView blAgreement,
      @NonNull ChoiceView blTerms, @NonNull ChoiceView blVersion,
      @NonNull AppCompatImageView ivCms, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView tvCopyright) {
    this.rootView = rootView;
    this.blAgreement = blAgreement;
    this.blTerms = blTerms;
    this.blVersion = blVersion;
    this.ivCms = ivCms;
    this.line1 = line1;
    this.line2 = line2;
    this.textView2 = textView2;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent comes back for bind.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.user_act_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and goes to the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.blAgreement;
      ChoiceView blAgreement = ViewBindings.findChildViewById(rootView, id);
      if (blAgreement == null) {
        break missingId;
      }

      id = R.id.blTerms;
      ChoiceView blTerms = ViewBindings.findChildViewById(rootView, id);
      if (blTerms == null) {
        break missingId;
      }

      id = R.id.blVersion;
      ChoiceView blVersion = ViewBindings.findChildViewById(rootView, id);
      if (blVersion == null) {
        break missingId;
      }

      id = R.id.ivCms;
      AppCompatImageView ivCms = ViewBindings.findChildViewById(rootView, id);
      if (ivCms == null) {
        break missingId;
      }

      // Taken from the imported R class. line2 below uses a numeric literal instead.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Typed as View, so any view class with this ID passes the lookup.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      AppCompatTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Runs only when every child was found.
      return new UserActAboutUsBinding((LinearLayout) rootView, blAgreement, blTerms, blVersion,
          ivCms, line1, line2, textView2, tvCopyright);
    }
    // Names the failed ID in the message. getResourceName throws Resources.NotFoundException if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
