/*
 * Holds typed references to the required children of an inflated tr069_item_config_wifi layout.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up every child
 * by id in a fixed order, and either returns a filled instance or throws naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * every public field is non-null once one exists. The layout root must be a LinearLayout, because
 * rootView and llItem are both that same root cast to it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class Tr069ItemConfigWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceView blAuthentication;

  @NonNull
  public final ChoiceView blEncryption;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView ivEyes;

  /**
   * Found under an id from androidx.viewpager.R, as are line3 and text2; the search still runs
   * only over this layout's descendants.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSenior;

  @NonNull
  public final SwitchCompat scHide;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSenior;

  /**
   * Stores the views as given; bind has already checked every lookup for null before calling this.
   */
  private Tr069ItemConfigWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ChoiceView blAuthentication, @NonNull ChoiceView blEncryption,
      @NonNull ConstraintLayout clPassword, @NonNull MyEditText etName,
      @NonNull MyEditText etPassword, @NonNull AppCompatImageView ivChoice,
      @NonNull AppCompatImageView ivEyes, @NonNull View line1, @NonNull View line3,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSenior, @NonNull SwitchCompat scHide,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvSenior) {
    this.rootView = rootView;
    this.blAuthentication = blAuthentication;
    this.blEncryption = blEncryption;
    this.clPassword = clPassword;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivChoice = ivChoice;
    this.ivEyes = ivEyes;
    this.line1 = line1;
    this.line3 = line3;
    this.llItem = llItem;
    this.llSenior = llSenior;
    this.scHide = scHide;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.tvDelete = tvDelete;
    this.tvSenior = tvSenior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static Tr069ItemConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it; attaching is done
    // in the next step, not by the inflater.
    View root = inflater.inflate(R.layout.tr069_item_config_wifi, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemConfigWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the code after the block can report it; when all views are found the method returns from
    // inside the block instead.
    missingId: {
      id = R.id.blAuthentication;
      ChoiceView blAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (blAuthentication == null) {
        break missingId;
      }

      id = R.id.blEncryption;
      ChoiceView blEncryption = ViewBindings.findChildViewById(rootView, id);
      if (blEncryption == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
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

      id = R.id.ivChoice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = androidx.viewpager.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = androidx.viewpager.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The root itself is the llItem view, so it is cast rather than searched for, because
      // findChildViewById looks only among descendants. No id is recorded since this step cannot
      // break out, and a root that is not a LinearLayout fails here with a ClassCastException
      // rather than the missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llSenior;
      LinearLayout llSenior = ViewBindings.findChildViewById(rootView, id);
      if (llSenior == null) {
        break missingId;
      }

      id = R.id.scHide;
      SwitchCompat scHide = ViewBindings.findChildViewById(rootView, id);
      if (scHide == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = androidx.viewpager.R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSenior;
      AppCompatTextView tvSenior = ViewBindings.findChildViewById(rootView, id);
      if (tvSenior == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the root is cast again for the
      // private rootView field.
      return new Tr069ItemConfigWifiBinding((LinearLayout) rootView, blAuthentication,
          blEncryption, clPassword, etName, etPassword, ivChoice, ivEyes, line1, line3, llItem,
          llSenior, scHide, text1, text2, text4, tvDelete, tvSenior);
    }
    // Only the first missing view in lookup order is reported: if both etName and ivEyes were
    // absent, id would hold etName's id when the block was left, and getResourceName turns it into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
