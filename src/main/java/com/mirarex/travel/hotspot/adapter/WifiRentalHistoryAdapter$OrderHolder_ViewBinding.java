/*
 * Connects the five view fields of a rental-history timeline holder, its timeline view and four
 * text views, to views found by id in the row. Each lookup is required, so the row layout must
 * hold every id with a view of the matching type. unbind nulls all five fields and drops the
 * holder; a second call throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

import travel.eskimo.esim.R;

public class WifiRentalHistoryAdapter$OrderHolder_ViewBinding implements Unbinder {
  private WifiRentalHistoryAdapter.OrderHolder target;

  public WifiRentalHistoryAdapter$OrderHolder_ViewBinding(WifiRentalHistoryAdapter.OrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and type check in one call; the text fields do the same
    // in two steps, lookup then castView.
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
    target.txt_date = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txt_date'"), R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_package = Utils.castView(Utils.findRequiredView(source, R.id.txt_package, "field 'txt_package'"), R.id.txt_package, "field 'txt_package'", TextView.class);
    target.txt_paid_note = Utils.castView(Utils.findRequiredView(source, R.id.txt_paid_note, "field 'txt_paid_note'"), R.id.txt_paid_note, "field 'txt_paid_note'", TextView.class);
    target.txt_cost = Utils.castView(Utils.findRequiredView(source, R.id.txt_cost, "field 'txt_cost'"), R.id.txt_cost, "field 'txt_cost'", TextView.class);
  }

  @Override
  public void unbind() {
    WifiRentalHistoryAdapter.OrderHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check rather than
    // nulling a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineView = null;
    target.txt_date = null;
    target.txt_package = null;
    target.txt_paid_note = null;
    target.txt_cost = null;
  }
}
