/*
 * Wires SelectDataPlansActivity's annotated fields to views in the given source view, and routes
 * taps on check_out through a ClickActionDispatcher. Each lookup carries the field name, and for
 * check_out also the method, so a missing view or a wrong type fails at bind time with that
 * description instead of surfacing later as a null field.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class SelectDataPlansActivity_ViewBinding implements Unbinder {
  public SelectDataPlansActivity_ViewBinding(final SelectDataPlansActivity target,
      View source) {
    // findRequiredViewAsType does the lookup and the type check in one call; the other fields do
    // the same in two steps through findRequiredView and castView.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAdditionalDataCard = Utils.castView(Utils.findRequiredView(source, R.id.rv_additional_data_card, "field 'rvAdditionalDataCard'"), R.id.rv_additional_data_card, "field 'rvAdditionalDataCard'", RecyclerView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    target.txtCheckout = Utils.castView(Utils.findRequiredView(source, R.id.txt_checkout, "field 'txtCheckout'"), R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
    // Looked up once and reused, so the field and the click listener refer to the same view.
    View check_out = Utils.findRequiredView(source, R.id.check_out, "field 'checkOut' and method 'onClickCheckOut'");
    target.checkOut = Utils.castView(check_out, R.id.check_out, "field 'checkOut'", ConstraintLayout.class);
    // Every tap on check_out is forwarded to the target through this dispatcher, created with the
    // code 21.
    check_out.setOnClickListener(new ClickActionDispatcher(target, 21));
  }

  /**
   * Clears nothing: the bound fields and the check_out listener stay in place after this call.
   */
  @Override
  public void unbind() {
  }
}
