/*
 * Binds the tr069_ada_config_head layout, whose root is a ConstraintLayout holding a nested
 * ConstraintLayout, two divider views, two SwitchCompat toggles and two text views. inflate
 * creates the tree and passes its root to bind. bind resolves each child by id in a fixed order
 * and either returns a complete instance or throws, naming the first missing id. Nothing here sets
 * switch states or listeners; the binding only holds the references.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069AdaConfigHeadBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnity;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * scUnity and scWifi are held as found. Their checked state is whatever the layout and later
   * callers give them.
   */
  @NonNull
  public final SwitchCompat scUnity;

  @NonNull
  public final SwitchCompat scWifi;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  private Tr069AdaConfigHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnity, @NonNull View line1, @NonNull View line2,
      @NonNull SwitchCompat scUnity, @NonNull SwitchCompat scWifi,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.clUnity = clUnity;
    this.line1 = line1;
    this.line2 = line2;
    this.scUnity = scUnity;
    this.scWifi = scWifi;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069AdaConfigHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069AdaConfigHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only contributes layout parameters. A true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tr069_ada_config_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069AdaConfigHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both text1 and
      // text2 are absent, only text1 is named, because the first failure ends the block.
      id = R.id.cl_unity;
      // clUnity is a child found by id, a different object from the root ConstraintLayout.
      ConstraintLayout clUnity = ViewBindings.findChildViewById(rootView, id);
      if (clUnity == null) {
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

      id = R.id.sc_unity;
      SwitchCompat scUnity = ViewBindings.findChildViewById(rootView, id);
      if (scUnity == null) {
        break missingId;
      }

      id = R.id.sc_wifi;
      SwitchCompat scWifi = ViewBindings.findChildViewById(rootView, id);
      if (scWifi == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new Tr069AdaConfigHeadBinding((ConstraintLayout) rootView, clUnity, line1, line2,
          scUnity, scWifi, text1, text2);
    }
    // Example: with cl_unity present but line1 missing, id equals R.id.line1, and the message
    // names a resource ending in :id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
