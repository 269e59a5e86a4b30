package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import q7.b_2;

import travel.eskimo.esim.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Binds the bottom navigation, the host frame and a status bar placeholder, which is kept as a
    // plain View. Unbind releases nothing.
    target.bottomNavigationView = b_2.c(source, R.id.nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.navHostFrameLayout = b_2.a(b_2.b(R.id.nav_host_frameLayout, source, "field 'navHostFrameLayout'"), R.id.nav_host_frameLayout, "field 'navHostFrameLayout'", FrameLayout.class);
    target.placeHolder = b_2.b(R.id.android15statusBarPlaceHolder, source, "field 'placeHolder'");
  }

  @Override
  public void unbind() {
  }
}
