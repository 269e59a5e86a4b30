/*
 * Watches input fields on the final login screen, with the mode choosing which field's behaviour
 * applies. After an edit, modes 1 to 3 schedule delayed work on the activity's handlers, replacing
 * any job still pending so that only the job from the latest edit runs. Modes 2 and 3 share two
 * touched flags and post their job only once both fields have held text. On each change, modes 1
 * to 3 refresh the continue button. Mode 0 resets the referral code styling, and higher modes pass
 * the text to textReferralCode.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.res.Resources;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.session.DeferredJobTask;

import travel.eskimo.esim.R;

public final class LoginTextWatcher implements TextWatcher {
    public final LoginFinalActivity activity;
    public final int mode;

    public LoginTextWatcher(LoginFinalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void notifyEditableAfter(Editable s) {
    }

    private final void notifyEditableChanged(Editable s) {
    }

    private final void notifyTextAdded(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextCommitted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextRemoved(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextSelected(int i, int i2, int i3, CharSequence charSequence) {
    }

    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        LoginFinalActivity loginFinalActivity = this.activity;
        // After a change, mode 0 and modes above 3 do nothing.
        if (i != 0) {
            Handler handler;
            if (i == 1) {
                handler = loginFinalActivity.retryHandler;
                // Any edit clears a shown email error and
                // restores the normal border at once, before the delayed check below.
                if (loginFinalActivity.txtErrorEmailMessage.getVisibility() == View.VISIBLE) {
                    loginFinalActivity.txtErrorEmailMessage.setVisibility(View.GONE);
                    View etEmail = loginFinalActivity.etEmail;
                    Resources resources = loginFinalActivity.getResources();
                    Resources.Theme theme = loginFinalActivity.getTheme();
                    etEmail.setBackground(resources.getDrawable(R.drawable.edit_text_border, theme));
                }
                // Removing the earlier callback before posting a new one restarts the 800 ms wait
                // on each edit. For example, edits at 0, 300 and 600 ms leave one callback, which
                // runs at 1400 ms.
                androidx.activity.r pendingCallback = loginFinalActivity.backPressedCallback;
                if (pendingCallback != null) {
                    handler.removeCallbacks(pendingCallback);
                }
                loginFinalActivity.backPressedCallback = new androidx.activity.r(14, this, editable);
                handler.postDelayed(loginFinalActivity.backPressedCallback, 800);
            } else if (i == 2) {
                handler = loginFinalActivity.uiHandler;
                // The touched flag is set once text appears and is not cleared here, so emptying
                // the field later keeps it true.
                if (editable.length() > 0) {
                    loginFinalActivity.firstFieldTouched = true;
                }
                DeferredJobTask pendingTimer = loginFinalActivity.timer;
                if (pendingTimer != null) {
                    handler.removeCallbacks(pendingTimer);
                }
                // Nothing is posted until both fields are touched. Text in this field alone sets
                // firstFieldTouched but schedules no job until the other field also gets text.
                if (loginFinalActivity.firstFieldTouched && loginFinalActivity.secondFieldTouched) {
                    loginFinalActivity.timer = new DeferredJobTask(5);
                    handler.postDelayed(loginFinalActivity.timer, 1500);
                }
            } else if (i == 3) {
                handler = loginFinalActivity.delayHandler;
                if (editable.length() > 0) {
                    loginFinalActivity.secondFieldTouched = true;
                }
                // This field has its own handler and timer, so an edit here cancels only its own
                // pending job, not the one posted by mode 2.
                DeferredJobTask pendingRetryTimer = loginFinalActivity.retryTimer;
                if (pendingRetryTimer != null) {
                    handler.removeCallbacks(pendingRetryTimer);
                }
                if (loginFinalActivity.firstFieldTouched && loginFinalActivity.secondFieldTouched) {
                    loginFinalActivity.retryTimer = new DeferredJobTask(6);
                    handler.postDelayed(loginFinalActivity.retryTimer, 1500);
                }
            }
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        LoginFinalActivity loginFinalActivity = this.activity;
        if (i4 == 0) {
            // Each change restores black text and hides the error, so a referral code error
            // disappears as soon as the user edits.
            int i5 = LoginFinalActivity.DEFAULT_FLAG;
            loginFinalActivity.etReferralCode.setTextColor(loginFinalActivity.getResources().getColor(R.color.colorBlack, loginFinalActivity.getTheme()));
            loginFinalActivity.referralCodeError.setText("");
            loginFinalActivity.referralCodeError.setVisibility(View.GONE);
            // A close icon sits at the end of the field while it has text and is removed when it
            // is empty.
            if (charSequence.length() > 0) {
                loginFinalActivity.etReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_bg_black, 0);
            } else {
                loginFinalActivity.etReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else if (i4 == 1) {
            i4 = LoginFinalActivity.DEFAULT_FLAG;
            // Modes 1, 2 and 3 all refresh the continue button on each change.
            loginFinalActivity.updateContinueButtonState();
        } else if (i4 == 2) {
            i4 = LoginFinalActivity.DEFAULT_FLAG;
            loginFinalActivity.updateContinueButtonState();
        } else if (i4 == 3) {
            i4 = LoginFinalActivity.DEFAULT_FLAG;
            loginFinalActivity.updateContinueButtonState();
        } else {
            // Modes above 3 pass the raw text to textReferralCode.
            loginFinalActivity.textReferralCode(charSequence);
        }
    }
}
