/*
 * Binds the user_ada_feedback layout and adds a nested binding for one child. image1 and image3
 * are held as direct view references, while the view found as image2 is passed to
 * AllImageDeleteBinding.bind and that binding is stored instead. inflate creates the tree and
 * hands its root to bind, which returns a binding only after all three ids are found.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.RoundImageView;

public final class UserAdaFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image1;

  /**
   * Holds a binding object, not a view, for the child found under R.id.image2.
   */
  @NonNull
  public final AllImageDeleteBinding image2;

  @NonNull
  public final AppCompatImageView image3;

  private UserAdaFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView image1, @NonNull AllImageDeleteBinding image2,
      @NonNull AppCompatImageView image3) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_ada_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAdaFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        id = R.id.image1;
        break missingId;
      }
      // Looked up as a plain View because it is only handed on to AllImageDeleteBinding.bind
      // below.
      View image2 = ViewBindings.findChildViewById(rootView, R.id.image2);
      if (image2 == null) {
        id = R.id.image2;
        break missingId;
      }
      // Runs before the image3 lookup, so the nested binding is built before this method knows
      // whether image3 exists.
      AllImageDeleteBinding binding_image2 = AllImageDeleteBinding.bind(image2);
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, R.id.image3);
      if (image3 == null) {
        id = R.id.image3;
        break missingId;
      }
      // The stored value is binding_image2, not the raw image2 view.
      return new UserAdaFeedbackBinding((LinearLayout) rootView, image1, binding_image2, image3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
