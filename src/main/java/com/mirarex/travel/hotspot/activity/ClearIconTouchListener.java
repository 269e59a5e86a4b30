/*
 * Handles touches on end-of-field clear icons across many screens, and mode decides which activity
 * target is cast to. A mode paired with the wrong activity throws ClassCastException on the first
 * touch. In most modes only ACTION_UP counts: the code reads the field's right compound drawable
 * and checks whether the touch x falls within that drawable's width from the field's padded right
 * edge. On a hit it empties the field and returns true, so the field's own touch handling never
 * sees the release. Modes 5 and the default instead toggle video playback and controls, then fall
 * through to the final false.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import travel.eskimo.esim.R;

public final class ClearIconTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 13 each select one screen's branch, and any other value reaches the
     * VideoActivity branch.
     */
    public final int mode;
    /**
     * Held as the base activity type and cast per mode, so the same class serves all the screens.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public ClearIconTouchListener(androidx.appcompat.app.AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                // Mode 0 consumes a release on the icon but leaves txt_card_num's text unchanged,
                // unlike the other clearing modes.
                AddCard addCard = (AddCard) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables returns left, top, right and bottom in that order, so
                    // index 2 is the icon at the right edge.
                    Drawable up = addCard.txt_card_num.getCompoundDrawables()[2];
                    if (up == null) {
                        // With no right icon there is nothing to hit, so false lets the field
                        // handle the touch as usual.
                        return false;
                    }
                    Rect bounds = up.getBounds();
                    // The cast truncates, so an x of 951.7 becomes 951 and misses a zone that
                    // starts at 952.
                    int i = (int) event.getX();
                    // The touch x within the field is compared with its width less the end
                    // padding and the icon width. For example, a width of 1000, no padding and a
                    // 48 px icon give a zone starting at x = 952.
                    if (i >= (addCard.txt_card_num.getWidth() - addCard.txt_card_num.getPaddingRight() - bounds.width())) {
                        return true;
                    }
                    return false;
                }
                // Events other than ACTION_UP leave the switch and reach the final false, so
                // presses and moves still reach the field.
                break;
            case 1:
                ApplyPromoCodeActivity applyPromoCodeActivity = (ApplyPromoCodeActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = applyPromoCodeActivity.mTxtPromoCode.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (applyPromoCodeActivity.mTxtPromoCode.getWidth() - applyPromoCodeActivity.mTxtPromoCode.getPaddingRight() - bound.width())) {
                        // Same zone test as mode 0, but a hit here empties mTxtPromoCode before
                        // consuming the release.
                        applyPromoCodeActivity.mTxtPromoCode.setText("");

                        return true;
                    }
                    return false;
                }
                break;
            case 2:
                ContactUsActivity contactUs = (ContactUsActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // This branch compares the float x directly without truncating it, and it
                    // reads the right drawable's bounds inline.
                    if (event.getX() >= (contactUs.etEmail.getWidth() - contactUs.etEmail.getPaddingRight() - contactUs.etEmail.getCompoundDrawables()[2].getBounds().width())) {
                        contactUs.etEmail.setText("");
                        return true;
                    }
                    return false;
                }
                break;
            case 3:
                CountryCodeActivity countryCodeActivity = (CountryCodeActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable queryVC = countryCodeActivity.searchView.getCompoundDrawables()[2];
                    if (queryVC == null) {
                        return false;
                    }
                    Rect bounds = queryVC.getBounds();
                    int i = (int) event.getX();
                    // Modes 3, 6 and 10 apply the same test to a search field named searchView on
                    // their own activities.
                    if (i >= (countryCodeActivity.searchView.getWidth() - countryCodeActivity.searchView.getPaddingRight() - bounds.width())) {
                        countryCodeActivity.searchView.setText("");
                        return true;
                    }
                    return false;
                }
                break;
            case 4:
                EmailLoginActivity emailLoginActivity = (EmailLoginActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = emailLoginActivity.etEmail.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (emailLoginActivity.etEmail.getWidth() - emailLoginActivity.etEmail.getPaddingRight() - bound.width())) {
                        emailLoginActivity.etEmail.setText("");

                        // An emptied email leaves nothing to submit, so the Next card is made
                        // unclickable and shown grey with white text; getColor takes the activity
                        // theme so themed color values resolve.
                        emailLoginActivity.btnNext.setClickable(false);
                        emailLoginActivity.txtContinue.setTextColor(emailLoginActivity.getResources().getColor(R.color.colorWhite, emailLoginActivity.getTheme()));
                        emailLoginActivity.btnNext.setCardBackgroundColor(emailLoginActivity.getResources().getColor(R.color.colorGrayCD, emailLoginActivity.getTheme()));

                        return true;
                    }
                    return false;
                }
                break;
            case 5:
                InstallEsimVideoActivity installEsimVideoActivity = (InstallEsimVideoActivity) target;
                // Modes 5 and the default ignore the event action and toggle on whatever touch
                // event is delivered.
                if (installEsimVideoActivity.controlsVisible) {
                    installEsimVideoActivity.videoView.pause();
                    // Pausing cancels any pending hide task, so the controls stay up while the
                    // video is paused.
                    installEsimVideoActivity.handler.removeCallbacks(installEsimVideoActivity.hideControlsTask);
                } else {
                    installEsimVideoActivity.videoView.start();
                    // Resuming schedules hideControlsTask 6000 ms (6 s) later on the activity's
                    // handler.
                    installEsimVideoActivity.handler.postDelayed(installEsimVideoActivity.hideControlsTask, 6000L);
                }
                // The flag flips after the branch, so the next event takes the opposite branch.
                installEsimVideoActivity.controlsVisible = !installEsimVideoActivity.controlsVisible;
                System.out.println("test event click");
                break;
            case 6:
                IntroSearchDataPlanActivity introSearchDataPlanActivity = (IntroSearchDataPlanActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable queryVC = introSearchDataPlanActivity.searchView.getCompoundDrawables()[2];
                    if (queryVC == null) {
                        return false;
                    }
                    Rect bounds = queryVC.getBounds();
                    int i = (int) event.getX();
                    if (i >= (introSearchDataPlanActivity.searchView.getWidth() - introSearchDataPlanActivity.searchView.getPaddingRight() - bounds.width())) {
                        introSearchDataPlanActivity.searchView.setText("");
                        return true;
                    }
                    return false;
                }
                break;
            case 7:
                MobileLoginActivity mobileLoginActivity = (MobileLoginActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = mobileLoginActivity.etMobileNumber.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bounds = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (mobileLoginActivity.etMobileNumber.getWidth() - mobileLoginActivity.etMobileNumber.getPaddingRight() - bounds.width())) {
                        mobileLoginActivity.etMobileNumber.setText("");

                        // Mode 7 disables and greys Next after clearing, in the same way as modes
                        // 4, 8 and 12.
                        mobileLoginActivity.btnNext.setClickable(false);
                        mobileLoginActivity.txtContinue.setTextColor(mobileLoginActivity.getResources().getColor(R.color.colorWhite, mobileLoginActivity.getTheme()));
                        mobileLoginActivity.btnNext.setCardBackgroundColor(mobileLoginActivity.getResources().getColor(R.color.colorGrayCD, mobileLoginActivity.getTheme()));

                        return true;
                    }
                    return false;
                }
                break;
            case 8:
                MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = mobileVerificationActivity.etMobileNumber.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (mobileVerificationActivity.etMobileNumber.getWidth() - mobileVerificationActivity.etMobileNumber.getPaddingRight() - bound.width())) {
                        mobileVerificationActivity.etMobileNumber.setText("");

                        mobileVerificationActivity.btnNext.setClickable(false);
                        mobileVerificationActivity.txtContinue.setTextColor(mobileVerificationActivity.getResources().getColor(R.color.colorWhite, mobileVerificationActivity.getTheme()));
                        mobileVerificationActivity.btnNext.setCardBackgroundColor(mobileVerificationActivity.getResources().getColor(R.color.colorGrayCD, mobileVerificationActivity.getTheme()));

                        return true;
                    }
                    return false;
                }
                break;
            case 9:
                RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity = (RedeemDataPlanEnterCodeActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = redeemDataPlanEnterCodeActivity.mTxtPromoCode.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (redeemDataPlanEnterCodeActivity.mTxtPromoCode.getWidth() - redeemDataPlanEnterCodeActivity.mTxtPromoCode.getPaddingRight() - bound.width())) {
                        redeemDataPlanEnterCodeActivity.mTxtPromoCode.setText("");

                        return true;
                    }
                    return false;
                }
                break;
            case 10:
                SearchDataPlanActivity searchDataPlanActivity = (SearchDataPlanActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable queryVC = searchDataPlanActivity.searchView.getCompoundDrawables()[2];
                    if (queryVC == null) {
                        return false;
                    }
                    Rect bounds = queryVC.getBounds();
                    int i = (int) event.getX();
                    if (i >= (searchDataPlanActivity.searchView.getWidth() - searchDataPlanActivity.searchView.getPaddingRight() - bounds.width())) {
                        searchDataPlanActivity.searchView.setText("");
                        return true;
                    }
                    return false;
                }
                break;
            case 11:
                ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity = (ShareDataSelectMobileNumberActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = shareDataSelectMobileNumberActivity.etMobileNumber.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (shareDataSelectMobileNumberActivity.etMobileNumber.getWidth() - shareDataSelectMobileNumberActivity.etMobileNumber.getPaddingRight() - bound.width())) {

                        // Mode 11 only empties the field; its Next state is left as it was.
                        shareDataSelectMobileNumberActivity.etMobileNumber.setText("");
                        return true;
                    }
                    return false;
                }
                break;
            case 12:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable up = signUpActivity.etEmail.getCompoundDrawables()[2];
                    if (up == null) {
                        return false;
                    }
                    Rect bound = up.getBounds();
                    int i = (int) event.getX();
                    if (i >= (signUpActivity.etEmail.getWidth() - signUpActivity.etEmail.getPaddingRight() - bound.width())) {
                        signUpActivity.etEmail.setText("");

                        signUpActivity.btnNext.setClickable(false);
                        signUpActivity.txtContinue.setTextColor(signUpActivity.getResources().getColor(R.color.colorWhite, signUpActivity.getTheme()));
                        signUpActivity.btnNext.setCardBackgroundColor(signUpActivity.getResources().getColor(R.color.colorGrayCD, signUpActivity.getTheme()));

                        return true;
                    }
                    return false;
                }
                break;
            case 13:
                SupportedCountriesActivity supportedCountriesActivity = (SupportedCountriesActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Mode 13 also clears when a left drawable exists and the touch x is at most
                    // the start padding plus that drawable's width. With no left drawable, only a tap on
                    // the right icon clears.
                    Drawable[] drawables = supportedCountriesActivity.searchView.getCompoundDrawables();
                    Drawable rightDrawable = drawables[2];
                    Drawable leftDrawable = drawables[0];
                    if (rightDrawable != null && event.getX() >= supportedCountriesActivity.searchView.getWidth() - supportedCountriesActivity.searchView.getPaddingRight() - rightDrawable.getBounds().width()) {
                        supportedCountriesActivity.searchView.setText("");
                        // Both clearing paths in mode 13 also hide the soft keyboard, using the
                        // service name "input_method".
                        InputMethodManager imm = (InputMethodManager) supportedCountriesActivity.getSystemService("input_method");
                        View focusedView = supportedCountriesActivity.getCurrentFocus();
                        if (focusedView == null) {
                            // getCurrentFocus can return null, so a new View is created to give
                            // hideSoftInputFromWindow a token source.
                            focusedView = new View(supportedCountriesActivity);
                        }
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        return true;
                    } else if (leftDrawable == null || event.getX() > supportedCountriesActivity.searchView.getPaddingLeft()
                            + leftDrawable.getBounds().width()) {
                        return false;
                    } else {
                        supportedCountriesActivity.searchView.setText("");


                        InputMethodManager imm = (InputMethodManager) supportedCountriesActivity.getSystemService("input_method");
                        View focusedView = supportedCountriesActivity.getCurrentFocus();
                        if (focusedView == null) {
                            focusedView = new View(supportedCountriesActivity);
                        }
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        return true;
                    }
                }
                break;
            default:
                // Same toggle as mode 5, but for VideoActivity, with autoPlay as the flag.
                VideoActivity videoActivity = (VideoActivity) target;
                if (videoActivity.autoPlay) {
                    videoActivity.videoView.pause();
                    videoActivity.handler.removeCallbacks(videoActivity.hideControlsTask);
                } else {
                    videoActivity.videoView.start();
                    videoActivity.handler.postDelayed(videoActivity.hideControlsTask, 6000L);
                }
                videoActivity.autoPlay = !videoActivity.autoPlay;
                break;
        }
        // Every path that does not return earlier ends here with false, leaving the event to the
        // view.
        return false;
    }
}
