/*
 * Holds typed references to every required view of the PPPoE WAN layout, including name, password,
 * server, AC and time inputs, two ChoiceViews, an image view and a collapsible-looking group. The
 * inflate overloads inflate the layout and give its root to bind. bind checks each child ID in
 * order and either throws, naming the first ID it cannot find, or calls the private constructor
 * with all views. As a result, every public field is non-null once an instance exists. The root
 * ConstraintLayout serves as both rootView and clPppoe.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;
import com.obvavan.cms.R;

public final class Tr069ItemWanPppoeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same object as clPppoe.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root itself rather than looked up, so it has no ID check.
   */
  @NonNull
  public final ConstraintLayout clPppoe;

  @NonNull
  public final ConstraintLayout clSenior;

  @NonNull
  public final ChoiceView cvMode;

  @NonNull
  public final ChoiceView cvType;

  @NonNull
  public final MyEditText etAc;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final MyEditText etServer;

  @NonNull
  public final MyEditText etTime;

  @NonNull
  public final AppCompatImageView ivEyes;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIdleTime;

  @NonNull
  public final AppCompatTextView pppoe1;

  @NonNull
  public final AppCompatTextView pppoe2;

  @NonNull
  public final AppCompatTextView pppoe3;

  @NonNull
  public final AppCompatTextView pppoe6;

  @NonNull
  public final AppCompatTextView pppoe7;

  @NonNull
  public final AppCompatTextView tvSenior;

  /**
   * Private, so every instance comes from bind with non-null arguments.
   */
  private Tr069ItemWanPppoeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPppoe, @NonNull ConstraintLayout clSenior,
      @NonNull ChoiceView cvMode, @NonNull ChoiceView cvType, @NonNull MyEditText etAc,
      @NonNull MyEditText etName, @NonNull MyEditText etPassword, @NonNull MyEditText etServer,
      @NonNull MyEditText etTime, @NonNull AppCompatImageView ivEyes, @NonNull View line,
      @NonNull LinearLayout llIdleTime, @NonNull AppCompatTextView pppoe1,
      @NonNull AppCompatTextView pppoe2, @NonNull AppCompatTextView pppoe3,
      @NonNull AppCompatTextView pppoe6, @NonNull AppCompatTextView pppoe7,
      @NonNull AppCompatTextView tvSenior) {
    this.rootView = rootView;
    this.clPppoe = clPppoe;
    this.clSenior = clSenior;
    this.cvMode = cvMode;
    this.cvType = cvType;
    this.etAc = etAc;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etServer = etServer;
    this.etTime = etTime;
    this.ivEyes = ivEyes;
    this.line = line;
    this.llIdleTime = llIdleTime;
    this.pppoe1 = pppoe1;
    this.pppoe2 = pppoe2;
    this.pppoe3 = pppoe3;
    this.pppoe6 = pppoe6;
    this.pppoe7 = pppoe7;
    this.tvSenior = tvSenior;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ItemWanPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemWanPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root, which bind
    // requires. The parent only supplies LayoutParams. Attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_item_wan_pppoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemWanPppoeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits this block past the return, and id then still holds the ID that was not
    // found.
    missingId: {
      ConstraintLayout clPppoe = (ConstraintLayout) rootView;

      // Searches only below the root. A view of a different class under this ID throws
      // ClassCastException at the assignment instead of being reported missing.
      id = R.id.clSenior;
      ConstraintLayout clSenior = ViewBindings.findChildViewById(rootView, id);
      if (clSenior == null) {
        break missingId;
      }

      id = R.id.cvMode;
      ChoiceView cvMode = ViewBindings.findChildViewById(rootView, id);
      if (cvMode == null) {
        break missingId;
      }

      id = R.id.cvType;
      ChoiceView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.etAc;
      MyEditText etAc = ViewBindings.findChildViewById(rootView, id);
      if (etAc == null) {
        break missingId;
      }

      id = R.id.etName;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Uses the same numeric ID as etServer in the IPv6 binding.
      id = R.id.etServer;
      MyEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.etTime;
      MyEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      // This ID comes from the R class imported at the top, not from a numeric literal as the
      // other lookups here do.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llIdleTime;
      LinearLayout llIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (llIdleTime == null) {
        break missingId;
      }

      id = R.id.pppoe1;
      AppCompatTextView pppoe1 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe1 == null) {
        break missingId;
      }

      id = R.id.pppoe2;
      AppCompatTextView pppoe2 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe2 == null) {
        break missingId;
      }

      id = R.id.pppoe3;
      AppCompatTextView pppoe3 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe3 == null) {
        break missingId;
      }

      id = R.id.pppoe6;
      AppCompatTextView pppoe6 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe6 == null) {
        break missingId;
      }

      id = R.id.pppoe7;
      AppCompatTextView pppoe7 = ViewBindings.findChildViewById(rootView, id);
      if (pppoe7 == null) {
        break missingId;
      }

      id = R.id.tvSenior;
      AppCompatTextView tvSenior = ViewBindings.findChildViewById(rootView, id);
      if (tvSenior == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast again for rootView.
      return new Tr069ItemWanPppoeBinding((ConstraintLayout) rootView, clPppoe, clSenior, cvMode,
          cvType, etAc, etName, etPassword, etServer, etTime, ivEyes, line, llIdleTime, pppoe1,
          pppoe2, pppoe3, pppoe6, pppoe7, tvSenior);
    }
    // Turns the numeric ID into its package:type/name form. If the ID has no name, getResourceName
    // throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported by this exception; null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
