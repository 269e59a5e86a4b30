/*
 * Handles two clicks on RedeemDataPlanEnterCodeActivity: type 0 dismisses its promo detail sheet,
 * and any other type closes the screen with a slide-to-the-right exit animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import travel.eskimo.esim.R;

public final class RedeemCodeClickListener2 implements View.OnClickListener {
	public final int type;
	public final RedeemDataPlanEnterCodeActivity activity;

	public RedeemCodeClickListener2(RedeemDataPlanEnterCodeActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				this.activity.promoDetailSheet.dismiss();
				return;
			default:
				RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity = this.activity;
				redeemDataPlanEnterCodeActivity.finish();
				// Called right after finish, so the override applies to this exit transition.
				redeemDataPlanEnterCodeActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
				return;
		}
	}

}
