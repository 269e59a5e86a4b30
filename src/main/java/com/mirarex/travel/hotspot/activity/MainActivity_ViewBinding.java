/*
 * Binds MainActivity's bottom navigation bar, its navigation host frame and a status bar
 * placeholder from an inflated tree, and throws during construction if any of the three ids is
 * missing or holds the wrong class.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import travel.eskimo.esim.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.navHostFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.nav_host_frameLayout, "field 'navHostFrameLayout'"), R.id.nav_host_frameLayout, "field 'navHostFrameLayout'", FrameLayout.class);
    // placeHolder is stored as a plain View, with no cast.
    target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
  }

  @Override
  public void unbind() {
  }
}
