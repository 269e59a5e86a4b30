/*
 * Counts down, ticking once per second, the wait before a verification code can be resent on five
 * verification screens. Each tick writes the prefix text plus the remaining time into the host's
 * resendCode view and hides its resend link. When the countdown ends, the finish text replaces it
 * and the link becomes visible and clickable again. mode picks both the host type and the link
 * view, so it must match the host passed in, or the cast throws ClassCastException.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

public final class ResendCodeTimer extends CountDownTimer {

    /**
     * 0 is email, 1 is link-account email, 2 is mobile, 3 is verification, and any other value is
     * work email.
     */
    public final int mode;
    public final AppCompatActivity host;

    public final String prefixText;
    public final String finishText;
    /**
     * The String.format pattern for minutes and seconds: the first constructor pads only the
     * seconds, while the work-email constructor pads both.
     */
    public final String timeFormat;


    /**
     * General constructor. Any mode outside 0 to 3 still reaches the work-email branches, but with
     * the one-digit minute format.
     */
    public ResendCodeTimer(
            AppCompatActivity host,
            long millis,
            String prefixText,
            String finishText,
            int mode
    ) {
        // A 1000 ms interval makes onTick fire about once per second, so the seconds field changes
        // on each tick.
        super(millis, 1000);

        this.mode = mode;
        this.host = host;

        this.prefixText = prefixText;
        this.finishText = finishText;
        this.timeFormat = "%01d:%02d";
    }

    /**
     * Work-email constructor: fixes mode at 4 and uses two-digit minutes, giving 02:05 instead of
     * 2:05.
     */
    public ResendCodeTimer(
            WorkEmailVerificationActivity host,
            long millis,
            String prefixText,
            String finishText
    ) {
        super(millis, 1000);

        this.mode = 4;
        this.host = host;

        this.prefixText = prefixText;
        this.finishText = finishText;
        this.timeFormat = "%02d:%02d";
    }


    /**
     * Shows the finish text and restores the resend link; modes 0 to 3 use the clickHear view, and
     * the default branch uses resend.
     */
    @Override
    public final void onFinish() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                EmailVerificationActivity activity1 = (EmailVerificationActivity) host;
                activity1.resendCode.setText(
                        finishText
                );
                activity1.clickHear.setVisibility(View.VISIBLE);
                activity1.clickHear.setClickable(true);
                break;
            case 1:
                LinkAccountEmailVerificationActivity activity2 =
                        (LinkAccountEmailVerificationActivity) host;
                activity2.resendCode.setText(
                        finishText
                );
                activity2.clickHear.setVisibility(View.VISIBLE);
                activity2.clickHear.setClickable(true);
                break;
            case 2:
                MobileVerificationVerifyActivity activity3 =
                        (MobileVerificationVerifyActivity) host;
                activity3.resendCode.setText(
                        finishText
                );
                activity3.clickHear.setVisibility(View.VISIBLE);
                activity3.clickHear.setClickable(true);
                break;
            case 3:
                VerificationActivity activity4 = (VerificationActivity) host;
                activity4.resendCode.setText(
                        finishText
                );
                activity4.clickHear.setVisibility(View.VISIBLE);
                activity4.clickHear.setClickable(true);
                break;
            default:
                WorkEmailVerificationActivity activity5 =
                        (WorkEmailVerificationActivity) host;
                activity5.resendCode.setText(
                        finishText
                );
                activity5.resend.setVisibility(View.VISIBLE);
                activity5.resend.setClickable(true);
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int mode = this.mode;

        switch (mode) {
            case 0:
                // Minutes are the remaining minutes minus whole hours, and seconds are the
                // remainder within the minute. Example: 125000 ms gives 2 minutes and 5 seconds,
                // formatted as 2:05, so the text becomes prefixText plus " 2:05". Hours are
                // dropped, so 3725000 ms also shows as 2:05.
                String minutes = String.format(
                        timeFormat,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )
                );
                String time = " ".concat(minutes);

                String colonFragment = prefixText.concat(time);

                EmailVerificationActivity activity1 =
                        (EmailVerificationActivity) host;
                activity1.resendCode.setText(
                        colonFragment
                );
                // The link is made unclickable and hidden on every tick, not just the first, so it
                // stays off for the whole countdown.
                activity1.clickHear.setClickable(false);
                activity1.clickHear.setVisibility(View.GONE);
                break;
            case 1:
                // Same minute and second split as mode 0, written to the link-account screen.
                String minutes2 = String.format(
                        timeFormat,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )
                );
                String time2 = " ".concat(minutes2);
                String colonFragment2 = prefixText.concat(time2);

                LinkAccountEmailVerificationActivity activity2 =
                        (LinkAccountEmailVerificationActivity) host;
                activity2.resendCode.setText(
                        colonFragment2
                );
                activity2.clickHear.setClickable(false);
                activity2.clickHear.setVisibility(View.GONE);
                break;
            case 2:
                // Same split again for the mobile verification screen.
                String x = String.format(
                        timeFormat,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )
                );
                String time2x = " ".concat(x);
                String y = prefixText.concat(time2x);

                MobileVerificationVerifyActivity activity2x =
                        (MobileVerificationVerifyActivity) host;
                activity2x.resendCode.setText(
                        y
                );
                activity2x.clickHear.setClickable(false);
                activity2x.clickHear.setVisibility(View.GONE);
                break;
            case 3:
                // Same split for VerificationActivity.
                String x3 = String.format(
                        timeFormat,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )
                );
                String time2x3 = " ".concat(x3);
                String y3 = prefixText.concat(time2x3);

                VerificationActivity activity2x3 = (VerificationActivity) host;
                activity2x3.resendCode.setText(
                        y3
                );
                activity2x3.clickHear.setClickable(false);
                activity2x3.clickHear.setVisibility(View.GONE);
                break;
            default:
                // The default branch uses the same split with whatever timeFormat the constructor
                // set; with the work-email constructor, 65000 ms shows as 01:05.
                String x5 = String.format(
                        timeFormat,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )
                );
                String time2x5 = " ".concat(x5);
                String y5 = prefixText.concat(time2x5);

                WorkEmailVerificationActivity activity2x5 =
                        (WorkEmailVerificationActivity) host;
                activity2x5.resendCode.setText(
                        y5
                );
                // This host hides its resend view instead of clickHear.
                activity2x5.resend.setClickable(false);
                activity2x5.resend.setVisibility(View.GONE);
                break;
        }
    }
}
