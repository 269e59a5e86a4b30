/*
 * Looks up each view the gift-package row holder needs inside the row view passed to the
 * constructor, stores it in the holder's fields, and releases them again on unbind. The
 * constructor must run before the holder's bind method reads any field. Unbind may run only once
 * per instance, because it clears the stored holder reference.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class GiftPackageAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
	 * second unbind is detected.
	 */
	private GiftPackageAdapter.TravelConnectedHolder target;

	/**
	 * Every lookup is required: a missing id, or a view of another class, makes the call throw
	 * with the quoted field name in the message. The row layout must therefore contain all nine
	 * ids.
	 */
	public GiftPackageAdapter$TravelConnectedHolder_ViewBinding(GiftPackageAdapter.TravelConnectedHolder target, View source) {
		this.target = target;

		target.cardSection = Utils.findRequiredViewAsType(source, R.id.card_section, "field 'cardSection'", ConstraintLayout.class);
		target.quantitySection = Utils.castView(Utils.findRequiredView(source, R.id.quantity_section, "field 'quantitySection'"), 
			R.id.quantity_section, "field 'quantitySection'", ConstraintLayout.class);
		target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), 
			R.id.txt_name, "field 'txtName'", TextView.class);
		target.txtPriceForOne = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_for_one, "field 'txtPriceForOne'"), 
			R.id.txt_price_for_one, "field 'txtPriceForOne'", TextView.class);
		target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), 
			R.id.txt_price, "field 'txtPrice'", TextView.class);
		target.txtMinus = Utils.castView(Utils.findRequiredView(source, R.id.txt_minus, "field 'txtMinus'"), 
			R.id.txt_minus, "field 'txtMinus'", TextView.class);
		target.txtPlus = Utils.castView(Utils.findRequiredView(source, R.id.txt_plus, "field 'txtPlus'"), 
			R.id.txt_plus, "field 'txtPlus'", TextView.class);
		target.oval = Utils.castView(Utils.findRequiredView(source, R.id.oval, "field 'oval'"), 
			R.id.oval, "field 'oval'", ImageView.class);
		target.txtQuantity = Utils.castView(Utils.findRequiredView(source, R.id.txt_quantity, "field 'txtQuantity'"), 
			R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
	}

	@Override
	public void unbind() {
		GiftPackageAdapter.TravelConnectedHolder target = this.target;
		// A second call finds target already null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every field drops the holder's references to the row's views.
		target.cardSection = null;
		target.quantitySection = null;
		target.txtName = null;
		target.txtPriceForOne = null;
		target.txtPrice = null;
		target.txtMinus = null;
		target.txtPlus = null;
		target.oval = null;
		target.txtQuantity = null;
	}
}
