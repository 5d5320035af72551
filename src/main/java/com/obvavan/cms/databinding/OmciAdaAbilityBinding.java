/*
 * Holds the two required children of an omci_ada_ability view tree, a BilayerLayout and a text
 * view, under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks up bl_ability and then tv_name. bind throws a NullPointerException naming the first
 * of these that is absent, so a returned object never has a null field.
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
import com.obvavan.cms.app.widget.BilayerLayout;

public final class OmciAdaAbilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BilayerLayout blAbility;

  @NonNull
  public final AppCompatTextView tvName;

  private OmciAdaAbilityBinding(@NonNull LinearLayout rootView,
      @NonNull BilayerLayout blAbility, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.blAbility = blAbility;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmciAdaAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciAdaAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but never attaches there. When
    // attachToParent is true, parent must be non-null, and the root is added before bind can
    // throw.
    View root = inflater.inflate(R.layout.omci_ada_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciAdaAbilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bl_ability;
      BilayerLayout blAbility = ViewBindings.findChildViewById(rootView, id);
      if (blAbility == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after both lookups
      // succeed.
      return new OmciAdaAbilityBinding((LinearLayout) rootView, blAbility, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
