/*
 * Clears the referral-code field on two sign-up screens when its trailing icon is tapped, and
 * records an analytics event. Mode 0 casts the target to LoginFinalActivity and any other value
 * casts it to SocialRegisterReviewActivity, so the activity passed in must match the mode. Both
 * branches use the same hit test and event.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Date;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import analytics.Analytics;

public final class PromoClearTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AppCompatActivity target;

    public PromoClearTouchListener(AppCompatActivity baseActivity, int i4) {
        this.mode = i4;
        this.target = baseActivity;
    }

    // A tap on the trailing drawable clears the referral code.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i4 = this.mode;
        AppCompatActivity baseActivity = this.target;
        // This stays false unless the icon is hit, so other touches reach the EditText.
        boolean z6 = false;
        switch (i4) {
            case 0:
                // Mode 0 needs a LoginFinalActivity; any other activity throws ClassCastException
                // here.
                LoginFinalActivity loginFinalActivity = (LoginFinalActivity) baseActivity;
                int i6 = LoginFinalActivity.DEFAULT_FLAG;
                loginFinalActivity.getClass();
                // Only the finger-up event (action 1) is tested.
                if (motionEvent.getAction() == 1) {
                    Drawable drawable = loginFinalActivity.etReferralCode.getCompoundDrawables()[2];
                    // The hit zone is the last icon width before the right padding; e.g. width
                    // 500, padding 24 and icon 40 accept x >= 436.
                    if (drawable != null && motionEvent.getX() >= loginFinalActivity.etReferralCode.getWidth() - loginFinalActivity.etReferralCode.getPaddingRight() - drawable.getBounds().width()) {
                        loginFinalActivity.etReferralCode.setText("");
                        // Analytics errors are caught and printed, so the touch is still consumed
                        // after the text is cleared.
                        try {
                            HashMap hashMap = new HashMap();
                            hashMap.put("action_type", "promo_code_applied");
                            // The capture gets the event name, the property map and the current
                            // time; the other arguments are null.
                            Analytics.tracker.capture("event_sign_up_last_step_action", null, hashMap, null, null, null, new Date());
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        z6 = true;
                    }
                }
                return z6;
            default:
                // Any nonzero mode needs a SocialRegisterReviewActivity, or the cast throws.
                SocialRegisterReviewActivity socialRegisterReviewActivity = (SocialRegisterReviewActivity) baseActivity;
                int i7 = SocialRegisterReviewActivity.NO_RESULT_CODE;
                socialRegisterReviewActivity.getClass();
                if (motionEvent.getAction() == 1) {
                    Drawable drawable2 = socialRegisterReviewActivity.etReferralCode.getCompoundDrawables()[2];
                    // This is the same trailing-icon test as mode 0, applied to this screen's
                    // referral field.
                    if (drawable2 != null && motionEvent.getX() >= socialRegisterReviewActivity.etReferralCode.getWidth() - socialRegisterReviewActivity.etReferralCode.getPaddingRight() - drawable2.getBounds().width()) {
                        socialRegisterReviewActivity.etReferralCode.setText("");
                        try {
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put("action_type", "promo_code_applied");
                            Analytics.tracker.capture("event_sign_up_last_step_action", null, hashMap2, null, null, null, new Date());
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        z6 = true;
                    }
                }
                return z6;
        }
    }
}
