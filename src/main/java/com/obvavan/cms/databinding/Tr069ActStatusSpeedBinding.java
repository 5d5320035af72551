/*
 * Binds the tr069_act_status_speed layout to final fields: a LinearLayout root containing download
 * and upload image and text views, a ConstraintLayout navigation container, a plain view3 and a
 * ViewPager2. inflate builds the tree from the layout resource, optionally attaches it, and passes
 * it to bind. bind finds the seven children in a fixed order and either returns a complete binding
 * or throws, naming the first ID it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;

public final class Tr069ActStatusSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 vpSpeed;

  /**
   * Takes views already checked by bind; nothing here guards against nulls.
   */
  private Tr069ActStatusSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivUpload,
      @NonNull ConstraintLayout navigation, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvUpload, @NonNull View view3, @NonNull ViewPager2 vpSpeed) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivUpload = ivUpload;
    this.navigation = navigation;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
    this.view3 = view3;
    this.vpSpeed = vpSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged for the life of the binding.
    return rootView;
  }

  @NonNull
  public static Tr069ActStatusSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActStatusSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.tr069_act_status_speed, parent, false);
    // When true, the root is added to parent after inflation, so a null parent together with true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActStatusSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // view3 is looked up as a plain View, so its concrete class in the layout does not matter to
      // this binding.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_speed;
      ViewPager2 vpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vpSpeed == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type raises ClassCastException even when
      // all seven children exist.
      return new Tr069ActStatusSpeedBinding((LinearLayout) rootView, ivDownload, ivUpload,
          navigation, tvDownload, tvUpload, view3, vpSpeed);
    }
    // With iv_download present but iv_upload missing, the break leaves id at iv_upload, and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
