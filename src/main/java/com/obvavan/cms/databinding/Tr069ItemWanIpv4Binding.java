/*
 * Keeps direct references to every required view of the IPv4 WAN layout, so callers reach the
 * address, subnet, gateway, DNS and mode widgets without repeating lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID, stops at the first
 * one not found and throws with that ID's name; otherwise it hands all views to the private
 * constructor. Since bind is the only path to the constructor, every public field is non-null for
 * the object's whole life. The root ConstraintLayout is held twice, as rootView and as clIpv4.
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

import com.obvavan.cms.app.widget.ChoiceView;
import com.david.common.widget.view.MyEditText;

public final class Tr069ItemWanIpv4Binding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, and the same object as clIpv4.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDns;

  /**
   * Never looked up by ID. bind assigns the root view itself here, so this field and getRoot()
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout clIpv4;

  @NonNull
  public final ChoiceView cvModeIpv4;

  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etDns1;

  @NonNull
  public final MyEditText etDns2;

  @NonNull
  public final MyEditText etGateway;

  @NonNull
  public final MyEditText etSubnet;

  @NonNull
  public final AppCompatTextView ipv41;

  @NonNull
  public final AppCompatTextView ipv42;

  @NonNull
  public final AppCompatTextView ipv43;

  @NonNull
  public final AppCompatTextView ipv44;

  @NonNull
  public final AppCompatTextView ipv45;

  @NonNull
  public final AppCompatTextView ipv46;

  @NonNull
  public final AppCompatTextView ipv47;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final SwitchCompat scDns;

  /**
   * Private, so bind is the only caller. The arguments are stored without checks because bind has
   * already rejected every null.
   */
  private Tr069ItemWanIpv4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clDns,
      @NonNull ConstraintLayout clIpv4, @NonNull ChoiceView cvModeIpv4,
      @NonNull MyEditText etAddress, @NonNull MyEditText etDns1, @NonNull MyEditText etDns2,
      @NonNull MyEditText etGateway, @NonNull MyEditText etSubnet,
      @NonNull AppCompatTextView ipv41, @NonNull AppCompatTextView ipv42,
      @NonNull AppCompatTextView ipv43, @NonNull AppCompatTextView ipv44,
      @NonNull AppCompatTextView ipv45, @NonNull AppCompatTextView ipv46,
      @NonNull AppCompatTextView ipv47, @NonNull View line1, @NonNull SwitchCompat scDns) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clDns = clDns;
    this.clIpv4 = clIpv4;
    this.cvModeIpv4 = cvModeIpv4;
    this.etAddress = etAddress;
    this.etDns1 = etDns1;
    this.etDns2 = etDns2;
    this.etGateway = etGateway;
    this.etSubnet = etSubnet;
    this.ipv41 = ipv41;
    this.ipv42 = ipv42;
    this.ipv43 = ipv43;
    this.ipv44 = ipv44;
    this.ipv45 = ipv45;
    this.ipv46 = ipv46;
    this.ipv47 = ipv47;
    this.line1 = line1;
    this.scDns = scDns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ItemWanIpv4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until
    // some parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ItemWanIpv4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with true returns the
    // parent rather than the layout's root, and bind needs the root. The parent is still passed so
    // the root receives LayoutParams that suit it. When attachToParent is true, parent must be
    // non-null or parent.addView fails.
    View root = inflater.inflate(R.layout.tr069_item_wan_ipv4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ItemWanIpv4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this labeled block, skips the return and falls through to the throw
    // below, with id still set to the lookup that failed. For example, if clAddress and clDns are
    // found but cvModeIpv4 is not, id is R.id.cvModeIpv4 at the break, and that is the name reported.
    missingId: {
      id = R.id.clAddress;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this ID
      // throws ClassCastException instead of being reported missing.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clDns;
      ConstraintLayout clDns = ViewBindings.findChildViewById(rootView, id);
      if (clDns == null) {
        break missingId;
      }

      // The root stands in for clIpv4, so there is no lookup or null check here, and id is left
      // unchanged.
      ConstraintLayout clIpv4 = (ConstraintLayout) rootView;

      id = R.id.cvModeIpv4;
      ChoiceView cvModeIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (cvModeIpv4 == null) {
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

      id = R.id.etSubnet;
      MyEditText etSubnet = ViewBindings.findChildViewById(rootView, id);
      if (etSubnet == null) {
        break missingId;
      }

      id = R.id.ipv41;
      AppCompatTextView ipv41 = ViewBindings.findChildViewById(rootView, id);
      if (ipv41 == null) {
        break missingId;
      }

      id = R.id.ipv42;
      AppCompatTextView ipv42 = ViewBindings.findChildViewById(rootView, id);
      if (ipv42 == null) {
        break missingId;
      }

      id = R.id.ipv43;
      AppCompatTextView ipv43 = ViewBindings.findChildViewById(rootView, id);
      if (ipv43 == null) {
        break missingId;
      }

      id = R.id.ipv44;
      AppCompatTextView ipv44 = ViewBindings.findChildViewById(rootView, id);
      if (ipv44 == null) {
        break missingId;
      }

      id = R.id.ipv45;
      AppCompatTextView ipv45 = ViewBindings.findChildViewById(rootView, id);
      if (ipv45 == null) {
        break missingId;
      }

      id = R.id.ipv46;
      AppCompatTextView ipv46 = ViewBindings.findChildViewById(rootView, id);
      if (ipv46 == null) {
        break missingId;
      }

      id = R.id.ipv47;
      AppCompatTextView ipv47 = ViewBindings.findChildViewById(rootView, id);
      if (ipv47 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.scDns;
      SwitchCompat scDns = ViewBindings.findChildViewById(rootView, id);
      if (scDns == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast again for the private
      // field.
      return new Tr069ItemWanIpv4Binding((ConstraintLayout) rootView, clAddress, clDns, clIpv4,
          cvModeIpv4, etAddress, etDns1, etDns2, etGateway, etSubnet, ipv41, ipv42, ipv43, ipv44,
          ipv45, ipv46, ipv47, line1, scDns);
    }
    // getResourceName turns the numeric ID into its package:type/name text. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always thrown, never returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
