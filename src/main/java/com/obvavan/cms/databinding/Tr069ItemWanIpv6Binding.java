/*
 * Binds the IPv6 WAN layout by holding a typed reference to each required view: address, DNS,
 * gateway and server inputs, a ChoiceView and two switches. Either inflate overload inflates the
 * layout and calls bind on the root. bind fetches children one at a time and either throws for the
 * first ID it cannot find or builds the object through the private constructor, so every field is
 * non-null afterwards. The root LinearLayout is exposed both by getRoot and as llIpv6.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class Tr069ItemWanIpv6Binding implements ViewBinding {
  /**
   * The same object as llIpv6. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDns;

  @NonNull
  public final ChoiceView cvAddress;

  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etDns1;

  @NonNull
  public final MyEditText etDns2;

  @NonNull
  public final MyEditText etGateway;

  @NonNull
  public final MyEditText etServer;

  @NonNull
  public final AppCompatTextView ipv61;

  @NonNull
  public final AppCompatTextView ipv62;

  @NonNull
  public final AppCompatTextView ipv63;

  @NonNull
  public final AppCompatTextView ipv64;

  @NonNull
  public final AppCompatTextView ipv65;

  /**
   * Not found by ID: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llIpv6;

  @NonNull
  public final LinearLayout llPrefix;

  @NonNull
  public final SwitchCompat scDns;

  @NonNull
  public final SwitchCompat scNat;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private Tr069ItemWanIpv6Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clDns,
      @NonNull ChoiceView cvAddress, @NonNull MyEditText etAddress, @NonNull MyEditText etDns1,
      @NonNull MyEditText etDns2, @NonNull MyEditText etGateway, @NonNull MyEditText etServer,
      @NonNull AppCompatTextView ipv61, @NonNull AppCompatTextView ipv62,
      @NonNull AppCompatTextView ipv63, @NonNull AppCompatTextView ipv64,
      @NonNull AppCompatTextView ipv65, @NonNull LinearLayout llIpv6,
      @NonNull LinearLayout llPrefix, @NonNull SwitchCompat scDns, @NonNull SwitchCompat scNat) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clDns = clDns;
    this.cvAddress = cvAddress;
    this.etAddress = etAddress;
    this.etDns1 = etDns1;
    this.etDns2 = etDns2;
    this.etGateway = etGateway;
    this.etServer = etServer;
    this.ipv61 = ipv61;
    this.ipv62 = ipv62;
    this.ipv63 = ipv63;
    this.ipv64 = ipv64;
    this.ipv65 = ipv65;
    this.llIpv6 = llIpv6;
    this.llPrefix = llPrefix;
    this.scDns = scDns;
    this.scNat = scNat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ItemWanIpv6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemWanIpv6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned and not the parent. It attaches
    // afterwards only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tr069_item_wan_ipv6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemWanIpv6Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here jumps past the return to the throw after this block, where id still names the
    // failed lookup.
    missingId: {
      // clAddress, clDns, etAddress, etDns1, etDns2, etGateway and scDns use the same numeric IDs
      // as in the IPv4 binding, so those view names map to one resource ID across both layouts.
      id = R.id.clAddress;
      // The search covers only the root's descendants. A view found under this ID but of a
      // different class throws ClassCastException at this assignment.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clDns;
      ConstraintLayout clDns = ViewBindings.findChildViewById(rootView, id);
      if (clDns == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      ChoiceView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.etAddress;
      MyEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDns1;
      MyEditText etDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etDns1 == null) {
        break missingId;
      }

      id = R.id.etDns2;
      MyEditText etDns2 = ViewBindings.findChildViewById(rootView, id);
      if (etDns2 == null) {
        break missingId;
      }

      id = R.id.etGateway;
      MyEditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.etServer;
      MyEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.ipv61;
      AppCompatTextView ipv61 = ViewBindings.findChildViewById(rootView, id);
      if (ipv61 == null) {
        break missingId;
      }

      id = R.id.ipv62;
      AppCompatTextView ipv62 = ViewBindings.findChildViewById(rootView, id);
      if (ipv62 == null) {
        break missingId;
      }

      id = R.id.ipv63;
      AppCompatTextView ipv63 = ViewBindings.findChildViewById(rootView, id);
      if (ipv63 == null) {
        break missingId;
      }

      id = R.id.ipv64;
      AppCompatTextView ipv64 = ViewBindings.findChildViewById(rootView, id);
      if (ipv64 == null) {
        break missingId;
      }

      id = R.id.ipv65;
      AppCompatTextView ipv65 = ViewBindings.findChildViewById(rootView, id);
      if (ipv65 == null) {
        break missingId;
      }

      // The cast comes after thirteen lookups, so a missing child is reported before a wrong root
      // type. For example, if etServer is absent, the exception names etServer's ID even when the
      // root is not a LinearLayout.
      LinearLayout llIpv6 = (LinearLayout) rootView;

      id = R.id.llPrefix;
      LinearLayout llPrefix = ViewBindings.findChildViewById(rootView, id);
      if (llPrefix == null) {
        break missingId;
      }

      id = R.id.scDns;
      SwitchCompat scDns = ViewBindings.findChildViewById(rootView, id);
      if (scDns == null) {
        break missingId;
      }

      id = R.id.scNat;
      SwitchCompat scNat = ViewBindings.findChildViewById(rootView, id);
      if (scNat == null) {
        break missingId;
      }

      // Runs only when all sixteen child lookups succeed.
      return new Tr069ItemWanIpv6Binding((LinearLayout) rootView, clAddress, clDns, cvAddress,
          etAddress, etDns1, etDns2, etGateway, etServer, ipv61, ipv62, ipv63, ipv64, ipv65,
          llIpv6, llPrefix, scDns, scNat);
    }
    // Resolves the failed ID to its resource name for the message. An ID without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
