/*
 * Binds ScanToConnectFragment's toolbar, title, flash button and coordinator layout by id, and
 * attaches click listeners to the flash and connect-manually views. Both listeners are
 * ScanToConnectAction objects holding the fragment, with codes 0 and 1. The binding keeps the
 * fragment and both clickable views so that unbind can null the fields and remove the listeners.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.listeners.ScanToConnectAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ScanToConnectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call return at once.
   */
  private ScanToConnectFragment target;
  private View flashLightView;
  private View connectManuallyView;

  public ScanToConnectFragment_ViewBinding(ScanToConnectFragment scanToConnectFragment, View view) {
    this.target = scanToConnectFragment;
    scanToConnectFragment.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    scanToConnectFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View flashLightView = Utils.findRequiredView(view, R.id.flashLight, "field 'btnFlashLight' and method 'flashLightOn'");
    this.flashLightView = flashLightView;
    scanToConnectFragment.btnFlashLight = Utils.castView(flashLightView, R.id.flashLight, "field 'btnFlashLight'", Button.class);
    // Code 0 goes to the flash button and code 1 to connect manually.
    flashLightView.setOnClickListener(new ScanToConnectAction(scanToConnectFragment, 0));
    scanToConnectFragment.coordinatorLayout = Utils.castView(Utils.findRequiredView(view, R.id.scanQr, "field 'coordinatorLayout'"), R.id.scanQr, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // This view only gets a click listener; no fragment field keeps it.
    this.connectManuallyView = Utils.findRequiredView(view, R.id.connectManually, "method 'connectManually'");
    this.connectManuallyView.setOnClickListener(new ScanToConnectAction(scanToConnectFragment, 1));
  }

  /**
   * Clears the bound fields and the click listeners.
   */
  public void unbind() {
    ScanToConnectFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.mToolBar = null;
    target.mToolbarTitle = null;
    target.btnFlashLight = null;
    target.coordinatorLayout = null;
    // Removing the listeners drops the views' references to the fragment held by each
    // ScanToConnectAction.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    connectManuallyView.setOnClickListener(null);
    connectManuallyView = null;
  }
}
