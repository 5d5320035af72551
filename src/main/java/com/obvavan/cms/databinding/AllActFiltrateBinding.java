/*
 * Holds the views of the all_act_filtrate layout: two buttons, four lists and one text view. The
 * inflate overloads only produce a root view and delegate to bind, which fetches the seven
 * children one after another and assigns id before each lookup. The first absent child leaves the
 * labeled block with id still naming it. The code after the block turns that id into a resource
 * name for the exception message.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AllActFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvInternet;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvSubnet;

  @NonNull
  public final AppCompatTextView tvInternet;

  /**
   * Takes the root plus the seven children in the order bind found them. Code outside this class
   * cannot call it.
   */
  private AllActFiltrateBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull Button btReset, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvInternet,
      @NonNull RecyclerView rvState, @NonNull RecyclerView rvSubnet,
      @NonNull AppCompatTextView tvInternet) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btReset = btReset;
    this.rvGroup = rvGroup;
    this.rvInternet = rvInternet;
    this.rvState = rvState;
    this.rvSubnet = rvSubnet;
    this.tvInternet = tvInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllActFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllActFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The method returns the inflated root rather than the parent only because attach is false in
    // this call.
    View root = inflater.inflate(R.layout.all_act_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so a layout edited to drop one of these ids fails here, at
    // inflate time.
    return bind(root);
  }

  @NonNull
  public static AllActFiltrateBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      // Lookups run in this order, so if bt_ok and rv_state are both absent, the message names
      // only bt_ok.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_internet;
      RecyclerView rvInternet = ViewBindings.findChildViewById(rootView, id);
      if (rvInternet == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.rv_subnet;
      RecyclerView rvSubnet = ViewBindings.findChildViewById(rootView, id);
      if (rvSubnet == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      AppCompatTextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is called on some other view.
      return new AllActFiltrateBinding((LinearLayout) rootView, btOk, btReset, rvGroup, rvInternet,
          rvState, rvSubnet, tvInternet);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
