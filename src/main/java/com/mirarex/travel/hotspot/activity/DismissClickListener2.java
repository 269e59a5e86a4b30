/*
 * Closes the held dialog when a view is clicked. Every type value, including ones outside 0 to 2,
 * reaches the same dismiss call, so the type does not change behaviour.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
	public final int type;
	public final Dialog dialog;

	public DismissClickListener2(Dialog dialog, int type) {
		this.type = type;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				this.dialog.dismiss();
				return;
			case 1:
				this.dialog.dismiss();
				return;
			case 2:
				this.dialog.dismiss();
				return;
			default:
				this.dialog.dismiss();
				return;
		}
	}
}
