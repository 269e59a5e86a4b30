/*
 * Handles the keyboard's Done action for thirteen screens from one listener class. The index given
 * at construction picks which activity owner is cast to and which submit path runs. Each branch
 * reacts only to actionId 6, returning true then and false otherwise, so other actions keep their
 * default handling. Most branches first validate input in one of three ways: an email pattern,
 * four one-character OTP boxes, or a non-empty code field. Cases 4, 5 and the default submit
 * without checking, and every branch closes the soft keyboard.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.core2.AppState;
import app.prefs.Helpers;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Chooses the branch in onEditorAction. Values 0 to 11 have their own case and any other value
     * falls to ReportMissingCashBackActivity. It must match the runtime class of owner, or that
     * branch's cast throws ClassCastException.
     */
    public final int actionIndex;
    /**
     * The screen that registered this listener; it is held as AppCompatActivity and cast to the
     * concrete class inside each branch.
     */
    public final AppCompatActivity owner;

    public EditorActionHandler(AppCompatActivity activity, int index) {
        this.actionIndex = index;
        this.owner = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        boolean handled = false;
        switch (this.actionIndex) {
            case 0: {
                ApplyPromoCodeActivity applyPromoCodeActivity = (ApplyPromoCodeActivity) this.owner;
                if (actionId == 6) {
                    Activity activity = applyPromoCodeActivity.activity;
                    // The focused view's window token is used to close the keyboard. With nothing
                    // focused, a new View is created so that getWindowToken has an object to call
                    // on.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = new View(activity);
                    }
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    if (!Helpers.isTextEmpty(applyPromoCodeActivity.mTxtPromoCode)) {
                        // Both flags are set before requestCheckoutDetails so they are in place
                        // when the request runs. The code is trimmed, so " SAVE10 " is sent as
                        // "SAVE10", with null as the second argument.
                        AppState.isPaymentPending = false;
                        applyPromoCodeActivity.isCodeEntered = true;
                        applyPromoCodeActivity.requestCheckoutDetails(applyPromoCodeActivity.mTxtPromoCode.getText().toString().trim(), (String) null);
                    }
                    // Done is consumed even when the code field is empty; the keyboard still
                    // closes and nothing is requested.
                    handled = true;
                }
                return handled;
            }
            case 1: {
                EmailLoginActivity emailLoginActivity = (EmailLoginActivity) this.owner;
                if (actionId == 6) {
                    if (!Helpers.isTextEmpty(emailLoginActivity.etEmail)) {
                        String trimmedText = ActivityUtils.getTrimmedText(emailLoginActivity.etEmail);
                        boolean isValidEmail;
                        // Text that trims to nothing is rejected before the matcher runs.
                        if (TextUtils.isEmpty(trimmedText)) {
                            isValidEmail = false;
                        } else {
                            isValidEmail = Patterns.EMAIL_ADDRESS.matcher(trimmedText).matches();
                        }
                        if (isValidEmail) {
                            emailLoginActivity.LoginClick();
                        }
                    }
                    // Runs whether or not the email passed, so Done always closes the keyboard.
                    // The null check skips closing when no InputMethodManager is returned.
                    InputMethodManager inputMethodManager = (InputMethodManager) emailLoginActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(emailLoginActivity.etEmail.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 2: {
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.owner;
                if (actionId == 6) {
                    // Submits only when each of the four OTP boxes holds exactly one character.
                    // With "4", "2", "" and "7" nothing is sent, but the keyboard still closes.
                    if (emailVerificationActivity.otp1.getText().length() == 1 && emailVerificationActivity.otp2.getText().length() == 1 && emailVerificationActivity.otp3.getText().length() == 1 && emailVerificationActivity.otp4.getText().length() == 1) {
                        emailVerificationActivity.submitOtp();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) emailVerificationActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(emailVerificationActivity.otp4.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 3: {
                LinkAccountEmailVerificationActivity linkAccountEmailVerificationActivity = (LinkAccountEmailVerificationActivity) this.owner;
                if (actionId == 6) {
                    // Same four-box check as case 2, leading to verifyOtp on this screen.
                    if (linkAccountEmailVerificationActivity.otp1.getText().length() == 1 && linkAccountEmailVerificationActivity.otp2.getText().length() == 1 && linkAccountEmailVerificationActivity.otp3.getText().length() == 1 && linkAccountEmailVerificationActivity.otp4.getText().length() == 1) {
                        linkAccountEmailVerificationActivity.verifyOtp();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) linkAccountEmailVerificationActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(linkAccountEmailVerificationActivity.otp4.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 4: {
                MobileLoginActivity mobileLoginActivity = (MobileLoginActivity) this.owner;
                if (actionId == 6) {
                    // No check is made here; LoginClick is called on every Done press, whatever
                    // etMobileNumber holds.
                    mobileLoginActivity.LoginClick();
                    InputMethodManager inputMethodManager = (InputMethodManager) mobileLoginActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(mobileLoginActivity.etMobileNumber.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 5: {
                MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) this.owner;
                if (actionId == 6) {
                    // Same as case 4, calling LoginClick on MobileVerificationActivity.
                    mobileVerificationActivity.LoginClick();
                    InputMethodManager inputMethodManager = (InputMethodManager) mobileVerificationActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(mobileVerificationActivity.etMobileNumber.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 6: {
                MobileVerificationVerifyActivity mobileVerificationVerifyActivity = (MobileVerificationVerifyActivity) this.owner;
                if (actionId == 6) {
                    // Same four-box rule as case 2, submitting through verifyEnteredOtp.
                    if (mobileVerificationVerifyActivity.otp1.getText().length() == 1 && mobileVerificationVerifyActivity.otp2.getText().length() == 1 && mobileVerificationVerifyActivity.otp3.getText().length() == 1 && mobileVerificationVerifyActivity.otp4.getText().length() == 1) {
                        mobileVerificationVerifyActivity.verifyEnteredOtp();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) mobileVerificationVerifyActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(mobileVerificationVerifyActivity.otp4.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 7: {
                RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity = (RedeemDataPlanEnterCodeActivity) this.owner;
                if (actionId == 6) {
                    // The keyboard is hidden first. The trimmed code is applied only if the field
                    // is non-empty.
                    RedeemDataPlanEnterCodeActivity.hideKeyboard(redeemDataPlanEnterCodeActivity);
                    if (!Helpers.isTextEmpty(redeemDataPlanEnterCodeActivity.mTxtPromoCode)) {
                        redeemDataPlanEnterCodeActivity.applyCode(redeemDataPlanEnterCodeActivity.mTxtPromoCode.getText().toString().trim());
                    }
                    handled = true;
                }
                return handled;
            }
            case 8: {
                SignUpActivity signUpActivity = (SignUpActivity) this.owner;
                if (actionId == 6) {
                    // Same email gate as case 1, here leading to SignUpActivity.LoginClick.
                    if (!Helpers.isTextEmpty(signUpActivity.etEmail)) {
                        String trimmedText = ActivityUtils.getTrimmedText(signUpActivity.etEmail);
                        boolean isValidEmail;
                        if (TextUtils.isEmpty(trimmedText)) {
                            isValidEmail = false;
                        } else {
                            isValidEmail = Patterns.EMAIL_ADDRESS.matcher(trimmedText).matches();
                        }
                        if (isValidEmail) {
                            signUpActivity.LoginClick();
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) signUpActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(signUpActivity.etEmail.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 9: {
                VerificationActivity verificationActivity = (VerificationActivity) this.owner;
                if (actionId == 6) {
                    // Same four-box rule, submitting through submitOtpCode.
                    if (verificationActivity.otp1.getText().length() == 1 && verificationActivity.otp2.getText().length() == 1 && verificationActivity.otp3.getText().length() == 1 && verificationActivity.otp4.getText().length() == 1) {
                        verificationActivity.submitOtpCode();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) verificationActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(verificationActivity.otp4.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 10: {
                WorkEmailVerificationActivity workEmailVerificationActivity = (WorkEmailVerificationActivity) this.owner;
                if (actionId == 6) {
                    if (workEmailVerificationActivity.otp1.getText().length() == 1 && workEmailVerificationActivity.otp2.getText().length() == 1 && workEmailVerificationActivity.otp3.getText().length() == 1 && workEmailVerificationActivity.otp4.getText().length() == 1) {
                        // The four boxes are joined and parsed as one int, so leading zeros are
                        // lost: "0", "4", "2", "7" gives "0427", and verifyOtp receives 427.
                        int parseInt = Integer.parseInt(workEmailVerificationActivity.otp1.getText().toString().concat(workEmailVerificationActivity.otp2.getText().toString()).concat(workEmailVerificationActivity.otp3.getText().toString()).concat(workEmailVerificationActivity.otp4.getText().toString()));
                        // The progress dialog is shown before verifyOtp is called.
                        workEmailVerificationActivity.progressDialog.show();
                        workEmailVerificationActivity.verifyOtp(parseInt);
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) workEmailVerificationActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(workEmailVerificationActivity.otp4.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            case 11: {
                WorkLoginActivity workLoginActivity = (WorkLoginActivity) this.owner;
                if (actionId == 6) {
                    // Same email gate as case 1, for WorkLoginActivity.
                    if (!Helpers.isTextEmpty(workLoginActivity.etEmail)) {
                        String trimmedText = ActivityUtils.getTrimmedText(workLoginActivity.etEmail);
                        boolean isValidEmail;
                        if (TextUtils.isEmpty(trimmedText)) {
                            isValidEmail = false;
                        } else {
                            isValidEmail = Patterns.EMAIL_ADDRESS.matcher(trimmedText).matches();
                        }
                        if (isValidEmail) {
                            workLoginActivity.LoginClick();
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) workLoginActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(workLoginActivity.etEmail.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
            // Catches index 12 and every other unmatched value; owner must be a
            // ReportMissingCashBackActivity.
            default: {
                ReportMissingCashBackActivity reportMissingCashBackActivity = (ReportMissingCashBackActivity) this.owner;
                if (actionId == 6) {
                    ReportMissingCashBackActivity.hideKeyboard(reportMissingCashBackActivity);
                    // onClickSubmit runs after the keyboard is hidden, with no input check made
                    // here.
                    reportMissingCashBackActivity.onClickSubmit();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
