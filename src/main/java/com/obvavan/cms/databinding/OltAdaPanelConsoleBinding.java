/*
 * Binds the olt_ada_panel_console layout: three images, four LinearLayout groups and four text
 * views under a LinearLayout root. inflate creates the tree and hands it to bind. bind resolves
 * ten children by id and takes the eleventh, llConsole, directly from the root. It builds the
 * binding only when none is missing. Every field is final and set once by the private constructor.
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

public final class OltAdaPanelConsoleBinding implements ViewBinding {
  /**
   * Same object as llConsole, since bind assigns both fields from the one rootView it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivConsole1;

  @NonNull
  public final AppCompatImageView ivConsole2;

  @NonNull
  public final AppCompatImageView ivMgmt;

  @NonNull
  public final LinearLayout llConsole;

  @NonNull
  public final LinearLayout llConsole1;

  @NonNull
  public final LinearLayout llConsole2;

  @NonNull
  public final LinearLayout llMgmt;

  @NonNull
  public final AppCompatTextView tvConsole2Lower;

  @NonNull
  public final AppCompatTextView tvConsole2Upper;

  @NonNull
  public final AppCompatTextView tvMgmtLower;

  @NonNull
  public final AppCompatTextView tvMgmtUpper;

  /**
   * Takes eleven view arguments plus the root. When called from bind, llConsole and rootView are
   * the identical instance.
   */
  private OltAdaPanelConsoleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivConsole1, @NonNull AppCompatImageView ivConsole2,
      @NonNull AppCompatImageView ivMgmt, @NonNull LinearLayout llConsole,
      @NonNull LinearLayout llConsole1, @NonNull LinearLayout llConsole2,
      @NonNull LinearLayout llMgmt, @NonNull AppCompatTextView tvConsole2Lower,
      @NonNull AppCompatTextView tvConsole2Upper, @NonNull AppCompatTextView tvMgmtLower,
      @NonNull AppCompatTextView tvMgmtUpper) {
    this.rootView = rootView;
    this.ivConsole1 = ivConsole1;
    this.ivConsole2 = ivConsole2;
    this.ivMgmt = ivMgmt;
    this.llConsole = llConsole;
    this.llConsole1 = llConsole1;
    this.llConsole2 = llConsole2;
    this.llMgmt = llMgmt;
    this.tvConsole2Lower = tvConsole2Lower;
    this.tvConsole2Upper = tvConsole2Upper;
    this.tvMgmtLower = tvMgmtLower;
    this.tvMgmtUpper = tvMgmtUpper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltAdaPanelConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltAdaPanelConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent build the root's layout params
    // without adding it.
    View root = inflater.inflate(R.layout.olt_ada_panel_console, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltAdaPanelConsoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block gives a single failure path: any null lookup breaks out with id holding
      // the id that failed.
      id = R.id.iv_console1;
      AppCompatImageView ivConsole1 = ViewBindings.findChildViewById(rootView, id);
      if (ivConsole1 == null) {
        break missingId;
      }

      id = R.id.iv_console2;
      AppCompatImageView ivConsole2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConsole2 == null) {
        break missingId;
      }

      id = R.id.iv_mgmt;
      AppCompatImageView ivMgmt = ViewBindings.findChildViewById(rootView, id);
      if (ivMgmt == null) {
        break missingId;
      }

      // The root view itself is the llConsole container
      LinearLayout llConsole = (LinearLayout) rootView;

      // llConsole comes from a cast rather than a lookup, so it can fail only with
      // ClassCastException, never with the missing-id error. id still holds R.id.iv_mgmt until
      // this assignment.
      id = R.id.ll_console1;
      LinearLayout llConsole1 = ViewBindings.findChildViewById(rootView, id);
      if (llConsole1 == null) {
        break missingId;
      }

      id = R.id.ll_console2;
      LinearLayout llConsole2 = ViewBindings.findChildViewById(rootView, id);
      if (llConsole2 == null) {
        break missingId;
      }

      id = R.id.ll_mgmt;
      LinearLayout llMgmt = ViewBindings.findChildViewById(rootView, id);
      if (llMgmt == null) {
        break missingId;
      }

      // The text views are looked up in pairs, lower first. If tv_console2_lower is missing,
      // neither upper view nor the mgmt views are checked.
      id = R.id.tv_console2_lower;
      AppCompatTextView tvConsole2Lower = ViewBindings.findChildViewById(rootView, id);
      if (tvConsole2Lower == null) {
        break missingId;
      }

      id = R.id.tv_console2_upper;
      AppCompatTextView tvConsole2Upper = ViewBindings.findChildViewById(rootView, id);
      if (tvConsole2Upper == null) {
        break missingId;
      }

      id = R.id.tv_mgmt_lower;
      AppCompatTextView tvMgmtLower = ViewBindings.findChildViewById(rootView, id);
      if (tvMgmtLower == null) {
        break missingId;
      }

      // Last check: reaching the return below means all ten lookups found a view.
      id = R.id.tv_mgmt_upper;
      AppCompatTextView tvMgmtUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvMgmtUpper == null) {
        break missingId;
      }

      // llConsole is passed alongside the cast root, so the binding stores the root twice under
      // different fields.
      return new OltAdaPanelConsoleBinding((LinearLayout) rootView, ivConsole1, ivConsole2, ivMgmt,
          llConsole, llConsole1, llConsole2, llMgmt, tvConsole2Lower, tvConsole2Upper,
          tvMgmtLower, tvMgmtUpper);
    }
    // Worked case: if only ll_mgmt is missing, the six earlier lookups succeed and the block
    // breaks with id set to R.id.ll_mgmt. The message then names it in the form
    // package:id/ll_mgmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
