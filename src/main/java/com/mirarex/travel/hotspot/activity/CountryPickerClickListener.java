/*
 * Dispatches a debounced click on ShareDataSelectMobileNumberActivity: type 0 calls countryFlag
 * and any other type calls countryCodeClick, so one class serves two clickable views.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CountryPickerClickListener extends DebouncingOnClickListener {
	public final int type;
	public final ShareDataSelectMobileNumberActivity activity;

	public CountryPickerClickListener(ShareDataSelectMobileNumberActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		switch (this.type) {
			case 0:
				this.activity.countryFlag();
				return;
			default:
				this.activity.countryCodeClick();
				return;
		}
	}

}
