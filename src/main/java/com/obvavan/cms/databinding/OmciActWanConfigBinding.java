/*
 * Binds the omci_act_wan_config layout, rooted in a ConstraintLayout, into one object that exposes
 * a button, a scroll container and six nested bindings. inflate creates the view tree and passes
 * it to bind, which finds each of eight child IDs beneath the root in alphabetical order. For the
 * nested sections and the title it immediately wraps the found view in that section's own binding
 * class through its bind method. Only after every ID is found and wrapped is the private
 * constructor called, so every field of an instance is non-null.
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

public final class OmciActWanConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnable;

  /**
   * ieBasis through iePppoe are nested bindings, not views, so the widgets of each section are
   * reached through that binding's own fields, for example through ieIpv4.
   */
  @NonNull
  public final OmciItemWanBasisBinding ieBasis;

  @NonNull
  public final OmciItemWanIpv4Binding ieIpv4;

  @NonNull
  public final OmciItemWanIpv6Binding ieIpv6;

  /**
   * iePort's binding type is OnuItemWanPortBinding while its siblings use the OmciItemWan prefix;
   * bind calls that class's bind on the view with ID ie_port.
   */
  @NonNull
  public final OnuItemWanPortBinding iePort;

  @NonNull
  public final OmciItemWanPppoeBinding iePppoe;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AllTitleHeadBinding title;

  private OmciActWanConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEnable,
      @NonNull OmciItemWanBasisBinding ieBasis, @NonNull OmciItemWanIpv4Binding ieIpv4,
      @NonNull OmciItemWanIpv6Binding ieIpv6, @NonNull OnuItemWanPortBinding iePort,
      @NonNull OmciItemWanPppoeBinding iePppoe, @NonNull NestedScrollView nsvContent,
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
  public static OmciActWanConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmciActWanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached by the inflater; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.omci_act_wan_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmciActWanConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_enable;
      Button btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      id = R.id.ie_basis;
      View ieBasis = ViewBindings.findChildViewById(rootView, id);
      if (ieBasis == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so this bind call runs before
      // any later ID is checked.
      OmciItemWanBasisBinding binding_ieBasis = OmciItemWanBasisBinding.bind(ieBasis);

      id = R.id.ie_ipv4;
      View ieIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (ieIpv4 == null) {
        break missingId;
      }
      OmciItemWanIpv4Binding binding_ieIpv4 = OmciItemWanIpv4Binding.bind(ieIpv4);

      id = R.id.ie_ipv6;
      View ieIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (ieIpv6 == null) {
        break missingId;
      }
      OmciItemWanIpv6Binding binding_ieIpv6 = OmciItemWanIpv6Binding.bind(ieIpv6);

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
      OmciItemWanPppoeBinding binding_iePppoe = OmciItemWanPppoeBinding.bind(iePppoe);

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

      // The cast needs the layout root to be a ConstraintLayout; the constructor stores the nested
      // bindings, not their root views.
      return new OmciActWanConfigBinding((ConstraintLayout) rootView, btEnable, binding_ieBasis,
          binding_ieIpv4, binding_ieIpv6, binding_iePort, binding_iePppoe, nsvContent,
          binding_title);
    }
    // For example, if only nsv_content is absent, id holds R.id.nsv_content here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
