package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

import travel.eskimo.esim.R;

public class GlobalDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {

	private GlobalDataPlanAdapter.TravelConnectedHolder target;

	/**
	 * Resolves every bound view of the holder from source by its id.
	 */
	public GlobalDataPlanAdapter$TravelConnectedHolder_ViewBinding(GlobalDataPlanAdapter.TravelConnectedHolder target, View source) {
		this.target = target;

		target.cdPlanDetail = ViewFinder.findViewAsType(source, R.id.cdPlanDetail, "field 'cdPlanDetail'", MaterialCardView.class);
		target.tvHeader = ViewFinder.castView(ViewFinder.findView(R.id.tvHeader, source, "field 'tvHeader'"), 
			R.id.tvHeader, "field 'tvHeader'", TextView.class);
		target.tvHeaderDiscount = ViewFinder.castView(ViewFinder.findView(R.id.tvHeaderDiscount, source, "field 'tvHeaderDiscount'"), 
			R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'", TextView.class);
		target.tvHeaderAmount = ViewFinder.castView(ViewFinder.findView(R.id.tvHeaderAmount, source, "field 'tvHeaderAmount'"), 
			R.id.tvHeaderAmount, "field 'tvHeaderAmount'", TextView.class);
		target.cdPopular = ViewFinder.castView(ViewFinder.findView(R.id.cdPopular, source, "field 'cdPopular'"), 
			R.id.cdPopular, "field 'cdPopular'", MaterialCardView.class);
		target.txtPopular = ViewFinder.castView(ViewFinder.findView(R.id.txt_popular, source, "field 'txtPopular'"), 
			R.id.txt_popular, "field 'txtPopular'", TextView.class);
	}

	/**
	 * Can only be called once. A second call throws because target has already been cleared.
	 */
	@Override
	public void unbind() {
		GlobalDataPlanAdapter.TravelConnectedHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The view references are nulled so the holder no longer holds on to the views.
		target.cdPlanDetail = null;
		target.tvHeader = null;
		target.tvHeaderDiscount = null;
		target.tvHeaderAmount = null;
		target.cdPopular = null;
		target.txtPopular = null;
	}
}
