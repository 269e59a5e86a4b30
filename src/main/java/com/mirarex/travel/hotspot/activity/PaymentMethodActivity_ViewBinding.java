/*
 * Binds the payment method screen's views to fields of PaymentMethodActivity and attaches click
 * listeners to three buttons. The constructor looks up each view by id under the given root and
 * casts it to the type the field needs. A missing view or a wrong type fails here, so no field is
 * left null. The remove, set-primary and add buttons each get a PaymentMethodAction built with the
 * activity and a distinct index: 0, 1 and 2.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  /**
   * The view must be the root that already holds the activity's layout. The description strings
   * only label errors for a missing or mis-typed view.
   */
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity paymentMethodActivity, View view) {
    paymentMethodActivity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    paymentMethodActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    paymentMethodActivity.card_list = Utils.castView(Utils.findRequiredView(view, R.id.card_list, "field 'card_list'"), R.id.card_list, "field 'card_list'", RecyclerView.class);
    paymentMethodActivity.pullToRefresh = Utils.castView(Utils.findRequiredView(view, R.id.pullToRefresh, "field 'pullToRefresh'"), R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    // One lookup fills the field and also receives the listener, so its description names both the
    // field and the method.
    View view2 = Utils.findRequiredView(view, R.id.btn_remove_card, "field 'btn_remove_card' and method 'removeCard'");
    paymentMethodActivity.btn_remove_card = Utils.castView(view2, R.id.btn_remove_card, "field 'btn_remove_card'", Button.class);
    view2.setOnClickListener(new PaymentMethodAction(paymentMethodActivity, 0));
    View view3 = Utils.findRequiredView(view, R.id.btn_set_primary, "field 'btnSetPrimary' and method 'setPrimaryCard'");
    paymentMethodActivity.btnSetPrimary = Utils.castView(view3, R.id.btn_set_primary, "field 'btnSetPrimary'", Button.class);
    view3.setOnClickListener(new PaymentMethodAction(paymentMethodActivity, 1));
    paymentMethodActivity.cardsParent = Utils.castView(Utils.findRequiredView(view, R.id.cardsParent, "field 'cardsParent'"), R.id.cardsParent, "field 'cardsParent'", LinearLayout.class);
    // The add-card button has no field; only its click is wired.
    View view4 = Utils.findRequiredView(view, R.id.btn_add_card, "method 'add_newCard'");
    view4.setOnClickListener(new PaymentMethodAction(paymentMethodActivity, 2));
  }

  /**
   * Fields and listeners stay in place after unbind, because nothing is cleared here.
   */
  @Override
  public void unbind() {
  }
}
