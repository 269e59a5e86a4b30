package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

public final class CountryPickerClickListener extends ClickAction {
	public final int type;
	public final ShareDataSelectMobileNumberActivity activity;

	public CountryPickerClickListener(ShareDataSelectMobileNumberActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClicked() {
		// Type 0 calls countryFlag. Any other value calls countryCodeClick.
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
