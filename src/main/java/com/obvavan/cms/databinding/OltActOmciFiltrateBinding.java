/*
 * Binds the olt_act_omci_filtrate layout, giving typed access to two buttons, two RecyclerViews
 * and a text view under a LinearLayout root. inflate creates the views, and bind checks each id in
 * a fixed order. The binding is built only when all five resolve. Callers then read the final
 * fields directly; the binding holds no other state.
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

public final class OltActOmciFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RecyclerView rvPonId;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final AppCompatTextView tvInternet;

  /**
   * All five widget arguments come from bind's lookups and are never null here.
   */
  private OltActOmciFiltrateBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull Button btReset, @NonNull RecyclerView rvPonId, @NonNull RecyclerView rvState,
      @NonNull AppCompatTextView tvInternet) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btReset = btReset;
    this.rvPonId = rvPonId;
    this.rvState = rvState;
    this.tvInternet = tvInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OltActOmciFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OltActOmciFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching, if asked for, is done by the addView that follows, so bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.olt_act_omci_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OltActOmciFiltrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bt_ok, bt_reset, rv_pon_id, rv_state, tv_internet. The first that
      // returns null ends the block with id set to its own id.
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

      id = R.id.rv_pon_id;
      RecyclerView rvPonId = ViewBindings.findChildViewById(rootView, id);
      if (rvPonId == null) {
        break missingId;
      }

      // If rv_pon_id and rv_state were both absent, only rv_pon_id is reported, because the block
      // is left at the first null.
      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      AppCompatTextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      return new OltActOmciFiltrateBinding((LinearLayout) rootView, btOk, btReset, rvPonId, rvState,
          tvInternet);
    }
    // Reached only via break, so id always holds one of the five ids above, never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
