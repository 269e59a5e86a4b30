/*
 * Recolours the positive and negative buttons of AddBankAccountActivity's date picker dialog to
 * colorBlue0F, resolved with the activity's theme, each time that dialog is shown.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.DialogInterface;

import travel.eskimo.esim.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final AddBankAccountActivity activity;

	public DialogShowListener(AddBankAccountActivity activity) {
		this.activity = activity;
	}

	/**
	 * Done on show because AlertDialog creates its buttons then; before that, getButton returns
	 * null.
	 */
	@Override
	public final void onShow(DialogInterface dialogInterface) {
		AddBankAccountActivity addBankAccountActivity = this.activity;
		// -1 and -2 are the positive and negative dialog buttons
		addBankAccountActivity.datePickerDialog.getButton(-1).setTextColor(addBankAccountActivity.getResources().getColor(R.color.colorBlue0F, addBankAccountActivity.getTheme()));
		addBankAccountActivity.datePickerDialog.getButton(-2).setTextColor(addBankAccountActivity.getResources().getColor(R.color.colorBlue0F, addBankAccountActivity.getTheme()));
	}

}
