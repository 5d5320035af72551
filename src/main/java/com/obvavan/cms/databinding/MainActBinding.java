/*
 * Binds the main_act layout: a LinearLayoutCompat root with a BottomNavigationView navView and a
 * ViewPager2 vp_main. Unlike the child views, container is not looked up; it is the root itself,
 * so container and getRoot return the same object. Only navView and vp_main can cause the
 * missing-view exception.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.cms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 vpMain;

  private MainActBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull BottomNavigationView navView,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActBinding bind(@NonNull View rootView) {
    // The root is cast and reused as container because findChildViewById searches only beneath the
    // root and could not find the root's own ID; a root of any other type throws
    // ClassCastException here, before any child is checked.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // navView is checked first, so a layout missing both views reports id/navView.
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new MainActBinding((LinearLayoutCompat) rootView, container, navView, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
