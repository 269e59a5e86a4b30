/*
 * Binds MaintenanceActivity's message area, reload label, bottom text, logo and OK card from an
 * inflated tree, and routes OK taps to the activity's reload method. Construction throws if any id
 * is missing or holds the wrong class.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    View view;
    target.liMessageArea = Utils.findRequiredViewAsType(source, R.id.li_message_area, "field 'liMessageArea'", LinearLayout.class);
    target.reload = Utils.castView(Utils.findRequiredView(source, R.id.reload, "field 'reload'"), R.id.reload, "field 'reload'", TextView.class);
    target.bottomSection = Utils.castView(Utils.findRequiredView(source, R.id.bottom_section, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", TextView.class);
    target.eskimoLogo = Utils.castView(Utils.findRequiredView(source, R.id.eskimo_logo, "field 'eskimoLogo'"), R.id.eskimo_logo, "field 'eskimoLogo'", ImageView.class);
    // The OK card is stored as btnOk. A second tap that comes before the main thread runs again is
    // dropped by the debouncing listener, so it does not send another version check.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'reload'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
  }

  /**
   * unbind leaves the fields and the click listener in place.
   */
  @Override
  public void unbind() {
  }
}
