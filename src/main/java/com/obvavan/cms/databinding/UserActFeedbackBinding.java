/*
 * Binds the user_act_feedback layout to two MyEditText inputs, a RecyclerView and a text view, all
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id and either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.david.common.widget.view.MyEditText;

public final class UserActFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etContact;

  @NonNull
  public final MyEditText etFeedback;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNumber;

  private UserActFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etContact,
      @NonNull MyEditText etFeedback, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.rvList = rvList;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Searches et_contact, et_feedback, rv_list, tv_number in that order; since each break skips
    // the remaining lookups, a layout missing both rv_list and tv_number reports only rv_list.
    missingId: {
      MyEditText etContact = ViewBindings.findChildViewById(rootView, R.id.et_contact);
      if (etContact == null) {
        id = R.id.et_contact;
        break missingId;
      }
      MyEditText etFeedback = ViewBindings.findChildViewById(rootView, R.id.et_feedback);
      if (etFeedback == null) {
        id = R.id.et_feedback;
        break missingId;
      }
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }
      // The root view is cast to LinearLayout, so bind only accepts a root of that type.
      return new UserActFeedbackBinding((LinearLayout) rootView, etContact, etFeedback, rvList,
          tvNumber);
    }
    // Reached only via a break, so id always holds the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
