/*
 * Drives the text fields of several sign-in and verification screens from one watcher class, with
 * the type code picking the screen. On four-box code screens, afterTextChanged clears a shown
 * error and restores the default borders. It then moves focus to the next box once a box holds one
 * character, and submits when the last box is edited while all four hold a character. On
 * single-field screens, onTextChanged shows the clear icon at the field's end only while it has
 * text, and some of those screens also refresh their continue button. Types that a method does not
 * handle return at once.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import travel.eskimo.esim.R;
import android.view.View;

/**
 * Shared text watcher; the type selects which screen and field it serves.
 */
public final class ClearIconTextWatcher implements TextWatcher {
	/**
	 * Screen selector, matched by each branch's cast: 0 EmailLoginActivity, 1
	 * EmailVerificationActivity, 2 LinkAccountEmailVerificationActivity, 3 MobileLoginActivity, 4
	 * MobileVerificationActivity, 5 MobileVerificationVerifyActivity, 6
	 * ShareDataSelectMobileNumberActivity, 7 SignUpActivity, 8 SupportedCountriesActivity, 9
	 * VerificationActivity, 10 WorkEmailVerificationActivity. Any other value makes onTextChanged
	 * treat owner as the watched field itself. An owner of the wrong class fails with
	 * ClassCastException at the cast.
	 */
	public final int type;
	/**
	 * Declared as KeyEvent.Callback because both Activity and View implement that interface, so
	 * one field can hold either the owning screen or, for the default type, the EditText being
	 * watched.
	 */
	public final KeyEvent.Callback owner;
	/**
	 * Holds an EditText for the code-box types and a Drawable for the clear-icon types; each
	 * branch casts it to what it expects.
	 */
	public final Object target;

	public ClearIconTextWatcher(KeyEvent.Callback owner, Object target, int type) {
		this.type = type;
		this.owner = owner;
		this.target = target;
	}

	/**
	 * Runs after every edit, whether it comes from typing, deletion or setText. Only types 1, 2,
	 * 4, 5, 9 and 10 act here. The code-box branches share one shape and differ only in the screen
	 * class and the submit step.
	 */
	@Override
	public final void afterTextChanged(Editable editable) {
		int type = this.type;
		Object target = this.target;
		KeyEvent.Callback owner = this.owner;

		switch (type) {
			case 0:
				return;
			case 1:
				// target is the next OTP field to focus, or null on the last one
				EditText editText = (EditText) target;
				EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) owner;
				// Borders are reset only while the error
				// shows, so normal typing does not reload four drawables per keystroke.
				if (emailVerificationActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					emailVerificationActivity.txtErrorMessage.setVisibility(View.GONE);
					emailVerificationActivity.otp1.setBackground(emailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, emailVerificationActivity.getTheme()));
					emailVerificationActivity.otp2.setBackground(emailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, emailVerificationActivity.getTheme()));
					emailVerificationActivity.otp3.setBackground(emailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, emailVerificationActivity.getTheme()));
					emailVerificationActivity.otp4.setBackground(emailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, emailVerificationActivity.getTheme()));
				}
				// Advances only when this box holds exactly one character, so deleting back to
				// empty or pasting two characters leaves focus where it is.
				if (editable.length() == 1 && editText != null) {
					editText.requestFocus();
					return;
				} else if (editText == null && emailVerificationActivity.otp1.getText().length() == 1 && emailVerificationActivity.otp2.getText().length() == 1 && emailVerificationActivity.otp3.getText().length() == 1 && emailVerificationActivity.otp4.getText().length() == 1) {
					// Submission happens only from the last box (target null) and only when every
					// box holds one character. Example: with boxes 1, 2 and 4 filled and box 3
					// empty, typing into box 4 does nothing. Filling box 3 then only moves focus
					// to box 4, so box 4 must be edited again to submit.
					emailVerificationActivity.submitOtp();
					return;
				} else {
					return;
				}
			case 2:
				// Same flow as type 1 for the linked-account screen, ending in verifyOtp.
				EditText editText2 = (EditText) target;
				LinkAccountEmailVerificationActivity linkAccountEmailVerificationActivity = (LinkAccountEmailVerificationActivity) owner;
				if (linkAccountEmailVerificationActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					linkAccountEmailVerificationActivity.txtErrorMessage.setVisibility(View.GONE);
					linkAccountEmailVerificationActivity.otp1.setBackground(linkAccountEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, linkAccountEmailVerificationActivity.getTheme()));
					linkAccountEmailVerificationActivity.otp2.setBackground(linkAccountEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, linkAccountEmailVerificationActivity.getTheme()));
					linkAccountEmailVerificationActivity.otp3.setBackground(linkAccountEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, linkAccountEmailVerificationActivity.getTheme()));
					linkAccountEmailVerificationActivity.otp4.setBackground(linkAccountEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, linkAccountEmailVerificationActivity.getTheme()));
				}
				if (editable.length() == 1 && editText2 != null) {
					editText2.requestFocus();
					return;
				} else if (editText2 == null && linkAccountEmailVerificationActivity.otp1.getText().length() == 1 && linkAccountEmailVerificationActivity.otp2.getText().length() == 1 && linkAccountEmailVerificationActivity.otp3.getText().length() == 1 && linkAccountEmailVerificationActivity.otp4.getText().length() == 1) {
					linkAccountEmailVerificationActivity.verifyOtp();
					return;
				} else {
					return;
				}
			case 3:
				return;
			case 4:
				// Single mobile-number field: here the branch only clears a shown error and
				// restores that field's border. The clear icon and continue button for this type
				// are handled in onTextChanged.
				MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) owner;
				if (mobileVerificationActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					mobileVerificationActivity.txtErrorMessage.setVisibility(View.GONE);
					mobileVerificationActivity.etMobileNumber.setBackground(mobileVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, mobileVerificationActivity.getTheme()));
				}
				return;
			case 5:
				EditText editText3 = (EditText) target;
				// Same flow as type 1, submitting through verifyEnteredOtp.
				MobileVerificationVerifyActivity mobileVerificationVerifyActivity = (MobileVerificationVerifyActivity) owner;
				if (mobileVerificationVerifyActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					mobileVerificationVerifyActivity.txtErrorMessage.setVisibility(View.GONE);
					mobileVerificationVerifyActivity.otp1.setBackground(mobileVerificationVerifyActivity.getResources().getDrawable(R.drawable.edit_text_border, mobileVerificationVerifyActivity.getTheme()));
					mobileVerificationVerifyActivity.otp2.setBackground(mobileVerificationVerifyActivity.getResources().getDrawable(R.drawable.edit_text_border, mobileVerificationVerifyActivity.getTheme()));
					mobileVerificationVerifyActivity.otp3.setBackground(mobileVerificationVerifyActivity.getResources().getDrawable(R.drawable.edit_text_border, mobileVerificationVerifyActivity.getTheme()));
					mobileVerificationVerifyActivity.otp4.setBackground(mobileVerificationVerifyActivity.getResources().getDrawable(R.drawable.edit_text_border, mobileVerificationVerifyActivity.getTheme()));
				}
				if (editable.length() == 1 && editText3 != null) {
					editText3.requestFocus();
					return;
				} else if (editText3 == null && mobileVerificationVerifyActivity.otp1.getText().length() == 1 && mobileVerificationVerifyActivity.otp2.getText().length() == 1 && mobileVerificationVerifyActivity.otp3.getText().length() == 1 && mobileVerificationVerifyActivity.otp4.getText().length() == 1) {
					mobileVerificationVerifyActivity.verifyEnteredOtp();
					return;
				} else {
					return;
				}
			case 6:
			case 7:
			case 8:
				return;
			case 9:
				EditText editText4 = (EditText) target;
				// Same flow as type 1, submitting through submitOtpCode.
				VerificationActivity verificationActivity = (VerificationActivity) owner;
				if (verificationActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					verificationActivity.txtErrorMessage.setVisibility(View.GONE);
					verificationActivity.otp1.setBackground(verificationActivity.getResources().getDrawable(R.drawable.edit_text_border, verificationActivity.getTheme()));
					verificationActivity.otp2.setBackground(verificationActivity.getResources().getDrawable(R.drawable.edit_text_border, verificationActivity.getTheme()));
					verificationActivity.otp3.setBackground(verificationActivity.getResources().getDrawable(R.drawable.edit_text_border, verificationActivity.getTheme()));
					verificationActivity.otp4.setBackground(verificationActivity.getResources().getDrawable(R.drawable.edit_text_border, verificationActivity.getTheme()));
				}
				if (editable.length() == 1 && editText4 != null) {
					editText4.requestFocus();
					return;
				} else if (editText4 == null && verificationActivity.otp1.getText().length() == 1 && verificationActivity.otp2.getText().length() == 1 && verificationActivity.otp3.getText().length() == 1 && verificationActivity.otp4.getText().length() == 1) {
					verificationActivity.submitOtpCode();
					return;
				} else {
					return;
				}
			case 10:
				EditText editText5 = (EditText) target;
				// Same flow as type 1, except that the submit step below builds the code itself
				// and shows progressDialog before calling verifyOtp.
				WorkEmailVerificationActivity workEmailVerificationActivity = (WorkEmailVerificationActivity) owner;
				if (workEmailVerificationActivity.txtErrorMessage.getVisibility() == View.VISIBLE) {
					workEmailVerificationActivity.txtErrorMessage.setVisibility(View.GONE);
					workEmailVerificationActivity.otp1.setBackground(workEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, workEmailVerificationActivity.getTheme()));
					workEmailVerificationActivity.otp2.setBackground(workEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, workEmailVerificationActivity.getTheme()));
					workEmailVerificationActivity.otp3.setBackground(workEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, workEmailVerificationActivity.getTheme()));
					workEmailVerificationActivity.otp4.setBackground(workEmailVerificationActivity.getResources().getDrawable(R.drawable.edit_text_border, workEmailVerificationActivity.getTheme()));
				}
				if (editable.length() == 1 && editText5 != null) {
					editText5.requestFocus();
					return;
				} else if (editText5 == null && workEmailVerificationActivity.otp1.getText().length() == 1 && workEmailVerificationActivity.otp2.getText().length() == 1 && workEmailVerificationActivity.otp3.getText().length() == 1 && workEmailVerificationActivity.otp4.getText().length() == 1) {
					// The four characters are joined and parsed as one int, so leading zeros are
					// lost: boxes 0, 4, 2, 7 give "0427" and the value 427. parseInt throws
					// NumberFormatException if any box holds a non-digit.
					int otp = Integer.parseInt(workEmailVerificationActivity.otp1.getText().toString().concat(workEmailVerificationActivity.otp2.getText().toString()).concat(workEmailVerificationActivity.otp3.getText().toString()).concat(workEmailVerificationActivity.otp4.getText().toString()));
					workEmailVerificationActivity.progressDialog.show();
					workEmailVerificationActivity.verifyOtp(otp);
					return;
				} else {
					return;
				}
			default:
				return;
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Runs during each edit, with the new text in s. Types 0, 3, 4, 6, 7, 8 and the default toggle
	 * the end drawable, while code-box types 1, 2, 5, 9 and 10 return at once.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		int type = this.type;
		Object target = this.target;
		KeyEvent.Callback owner = this.owner;

		// target is the clear icon shown at the end of the field while it has text
		switch (type) {
			case 0:
				EmailLoginActivity emailLoginActivity = (EmailLoginActivity) owner;
				if (s.length() > 0) {
					// updateContinueButton runs only while the field is non-empty. Clearing the field
					// does not call it.
					emailLoginActivity.updateContinueButton();
					// Passing target as the end drawable with intrinsic bounds shows the icon at
					// its own size. The null arguments also remove any start, top or bottom
					// drawable the field had.
					emailLoginActivity.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
				} else {
					emailLoginActivity.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				}
				return;
			case 1:
			case 2:
				return;
			case 3:
				MobileLoginActivity mobileLoginActivity = (MobileLoginActivity) owner;
				if (s.length() > 0) {
					mobileLoginActivity.updateContinueButton();
					mobileLoginActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
					return;
				}
				mobileLoginActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				return;
			case 4:
				MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) owner;
				if (s.length() > 0) {
					mobileVerificationActivity.updateContinueButton();
					mobileVerificationActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
				} else {
					mobileVerificationActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				}
				return;
			case 5:
				return;
			case 6:
				ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity = (ShareDataSelectMobileNumberActivity) owner;
				if (s.length() > 0) {
					// This screen and type 8 only toggle the icon, with no updateContinueButton call.
					shareDataSelectMobileNumberActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
					return;
				}
				shareDataSelectMobileNumberActivity.etMobileNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				return;
			case 7:
				SignUpActivity signUpActivity = (SignUpActivity) owner;
				if (s.length() > 0) {
					signUpActivity.updateContinueButton();
					signUpActivity.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
				} else {
					signUpActivity.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				}
				return;
			case 8:
				SupportedCountriesActivity supportedCountriesActivity = (SupportedCountriesActivity) owner;
				if (s.length() > 0) {
					supportedCountriesActivity.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
				} else {
					supportedCountriesActivity.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				}
				return;
			case 9:
			case 10:
				return;
			default:
				// For unlisted types the owner is the watched EditText itself, so the same watcher
				// can serve any field without a screen class.
				EditText editText = (EditText) owner;
				if (s.length() > 0) {
					editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) target, null);
					return;
				}
				editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
				return;
		}
	}

}
