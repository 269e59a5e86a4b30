/*
 * Wires the logo image and the cashback and discount text views of a RecentlyVisitAdapter.Holder
 * to the views with matching ids in its row. It fails, naming the field, if any view is missing or
 * has another type. unbind reverses this once; calling it again throws because target is already
 * null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class RecentlyVisitAdapter$Holder_ViewBinding implements Unbinder {
  private RecentlyVisitAdapter.Holder target;

  public RecentlyVisitAdapter$Holder_ViewBinding(RecentlyVisitAdapter.Holder target,
      View source) {
    this.target = target;

    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTxtCashBack = Utils.castView(Utils.findRequiredView(source, R.id.txt_cash_back, "field 'mTxtCashBack'"), R.id.txt_cash_back, "field 'mTxtCashBack'", TextView.class);
    target.mTxtDiscount = Utils.castView(Utils.findRequiredView(source, R.id.txt_discount, "field 'mTxtDiscount'"), R.id.txt_discount, "field 'mTxtDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentlyVisitAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
    target.mTxtCashBack = null;
    target.mTxtDiscount = null;
  }
}
