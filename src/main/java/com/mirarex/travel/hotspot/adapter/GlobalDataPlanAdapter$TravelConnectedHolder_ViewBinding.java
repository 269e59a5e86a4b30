/*
 * Finds the six views of a data plan row by id in the row view, stores them in
 * GlobalDataPlanAdapter's holder, and clears them on unbind. The constructor runs before the
 * holder's bind reads the fields, and unbind can run once per instance.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class GlobalDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {

	/**
	 * Null after unbind; this is used to reject a repeated unbind.
	 */
	private GlobalDataPlanAdapter.TravelConnectedHolder target;

	/**
	 * Every lookup is required, so a layout lacking one of these ids, or holding a view of another
	 * class, makes construction throw and name the field.
	 */
	public GlobalDataPlanAdapter$TravelConnectedHolder_ViewBinding(GlobalDataPlanAdapter.TravelConnectedHolder target, View source) {
		this.target = target;

		target.cdPlanDetail = Utils.findRequiredViewAsType(source, R.id.cdPlanDetail, "field 'cdPlanDetail'", MaterialCardView.class);
		target.tvHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'"), 
			R.id.tvHeader, "field 'tvHeader'", TextView.class);
		target.tvHeaderDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'"), 
			R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'", TextView.class);
		target.tvHeaderAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderAmount, "field 'tvHeaderAmount'"), 
			R.id.tvHeaderAmount, "field 'tvHeaderAmount'", TextView.class);
		target.cdPopular = Utils.castView(Utils.findRequiredView(source, R.id.cdPopular, "field 'cdPopular'"), 
			R.id.cdPopular, "field 'cdPopular'", MaterialCardView.class);
		target.txtPopular = Utils.castView(Utils.findRequiredView(source, R.id.txt_popular, "field 'txtPopular'"), 
			R.id.txt_popular, "field 'txtPopular'", TextView.class);
	}

	@Override
	public void unbind() {
		GlobalDataPlanAdapter.TravelConnectedHolder target = this.target;
		// Throws on a second unbind rather than ignoring it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cdPlanDetail = null;
		target.tvHeader = null;
		target.tvHeaderDiscount = null;
		target.tvHeaderAmount = null;
		target.cdPopular = null;
		target.txtPopular = null;
	}
}
