package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.card.MaterialCardView;

import q7.b_2;

import travel.eskimo.esim.R;

/**
 * Binds the maintenance screen's views. The OK button's click is debounced, so taps landing
 * together do not each start a version check.
 */
public class MaintenanceActivity_ViewBinding implements Unbinder {
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    View view;
    target.liMessageArea = b_2.c(source, R.id.li_message_area, "field 'liMessageArea'", LinearLayout.class);
    target.reload = b_2.a(b_2.b(R.id.reload, source, "field 'reload'"), R.id.reload, "field 'reload'", TextView.class);
    target.bottomSection = b_2.a(b_2.b(R.id.bottom_section, source, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", TextView.class);
    target.eskimoLogo = b_2.a(b_2.b(R.id.eskimo_logo, source, "field 'eskimoLogo'"), R.id.eskimo_logo, "field 'eskimoLogo'", ImageView.class);
    view = b_2.b(R.id.btn_ok, source, "field 'btnOk' and method 'reload'");
    target.btnOk = b_2.a(view, R.id.btn_ok, "field 'btnOk'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
  }

  /**
   * This is empty, so nothing is released on unbind.
   */
  @Override
  public void unbind() {
  }
}
