/*
 * Binds the tr069_act_change_wan layout, rooted at a ConstraintLayout, into one object holding a
 * Button, a NestedScrollView and six nested bindings. inflate builds the view tree and hands it to
 * bind. bind finds each child by ID and wraps the five ie_ children and the title in their own
 * binding classes before it builds the instance. Callers reach the views inside those children
 * through the nested bindings, such as ieIpv4, not through this class.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class Tr069ActChangeWanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnable;

  /**
   * Nested binding for the ie_basis child; the other ie fields work the same way, each made by the
   * bind method of its own binding class.
   */
  @NonNull
  public final Tr069ItemWanBasisBinding ieBasis;

  @NonNull
  public final Tr069ItemWanIpv4Binding ieIpv4;

  @NonNull
  public final Tr069ItemWanIpv6Binding ieIpv6;

  @NonNull
  public final OnuItemWanPortBinding iePort;

  @NonNull
  public final Tr069ItemWanPppoeBinding iePppoe;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AllTitleHeadBinding title;

  private Tr069ActChangeWanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEnable,
      @NonNull Tr069ItemWanBasisBinding ieBasis, @NonNull Tr069ItemWanIpv4Binding ieIpv4,
      @NonNull Tr069ItemWanIpv6Binding ieIpv6, @NonNull OnuItemWanPortBinding iePort,
      @NonNull Tr069ItemWanPppoeBinding iePppoe, @NonNull NestedScrollView nsvContent,
      @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.ieBasis = ieBasis;
    this.ieIpv4 = ieIpv4;
    this.ieIpv6 = ieIpv6;
    this.iePort = iePort;
    this.iePppoe = iePppoe;
    this.nsvContent = nsvContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActChangeWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActChangeWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tr069_act_change_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActChangeWanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block skips to the exception below with id still set to the ID whose
    // lookup failed.
    missingId: {
      id = R.id.bt_enable;
      Button btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      id = R.id.ie_basis;
      // Each nested bind runs right after its lookup, so nested bindings are built one by one in
      // between the lookups; any exception from one of them leaves this method before the
      // remaining IDs are checked.
      View ieBasis = ViewBindings.findChildViewById(rootView, id);
      if (ieBasis == null) {
        break missingId;
      }
      Tr069ItemWanBasisBinding binding_ieBasis = Tr069ItemWanBasisBinding.bind(ieBasis);

      id = R.id.ie_ipv4;
      View ieIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (ieIpv4 == null) {
        break missingId;
      }
      Tr069ItemWanIpv4Binding binding_ieIpv4 = Tr069ItemWanIpv4Binding.bind(ieIpv4);

      id = R.id.ie_ipv6;
      View ieIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (ieIpv6 == null) {
        break missingId;
      }
      Tr069ItemWanIpv6Binding binding_ieIpv6 = Tr069ItemWanIpv6Binding.bind(ieIpv6);

      id = R.id.ie_port;
      View iePort = ViewBindings.findChildViewById(rootView, id);
      if (iePort == null) {
        break missingId;
      }
      OnuItemWanPortBinding binding_iePort = OnuItemWanPortBinding.bind(iePort);

      id = R.id.ie_pppoe;
      View iePppoe = ViewBindings.findChildViewById(rootView, id);
      if (iePppoe == null) {
        break missingId;
      }
      Tr069ItemWanPppoeBinding binding_iePppoe = Tr069ItemWanPppoeBinding.bind(iePppoe);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      // The cast requires the given root to be a ConstraintLayout; the ie values passed here are
      // the nested bindings, not the raw views that were found.
      return new Tr069ActChangeWanBinding((ConstraintLayout) rootView, btEnable, binding_ieBasis,
          binding_ieIpv4, binding_ieIpv6, binding_iePort, binding_iePppoe, nsvContent,
          binding_title);
    }
    // For example, if ie_pppoe is absent, the first four ie lookups pass and their nested bindings
    // are built, id holds R.id.ie_pppoe, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
