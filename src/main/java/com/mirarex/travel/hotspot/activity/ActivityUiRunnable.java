/*
 * Bundles many small deferred UI actions into one Runnable: the constructor stores a target object
 * and an action code, and run() casts the target to the type that code expects and performs that
 * one step. Most actions are one-shot, such as hiding a loading view, raising the keyboard,
 * finishing a screen or showing a progress dialog. Actions 2, 3 and 6 post a runnable again
 * themselves, so they keep going until their own stop condition holds. A target that does not
 * match its code fails the cast with ClassCastException, which only some actions catch.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import app.core2.AppState;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import travel.eskimo.esim.R;
import android.view.View;
import analytics.AnalyticsEvents;

public final class ActivityUiRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 18 have their own cases and every other value runs the
     * default branch.
     */
    public final int action;
    /**
     * Held as Object and cast in run(), so its runtime type must match what the chosen action
     * casts to.
     */
    public final Object target;

    public ActivityUiRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AgentBookingActivity agentBookingActivity = (AgentBookingActivity) target;
                try {
                    AVLoadingIndicatorView aVLoadingIndicatorView = agentBookingActivity.progress_search;
                    // Marks the indicator as dismissed and cancels any pending delayed show before
                    // deciding how to hide it.
                    aVLoadingIndicatorView.mDismissed = true;
                    aVLoadingIndicatorView.removeCallbacks(aVLoadingIndicatorView.mDelayedShow);
                    // Elapsed time since the indicator was shown; if it has been visible under 500
                    // ms the hide is posted for the remainder, so it stays up at least half a
                    // second, e.g. shown 200 ms ago gives a hide after 300 ms. An mStartTime of -1
                    // skips the delay and hides at once.
                    long jCurrentTimeMillis = System.currentTimeMillis() - aVLoadingIndicatorView.mStartTime;
                    if (jCurrentTimeMillis < 500 && aVLoadingIndicatorView.mStartTime != -1) {
                        // mPostedHide keeps repeated calls from queueing more than one delayed
                        // hide.
                        if (!aVLoadingIndicatorView.mPostedHide) {
                            aVLoadingIndicatorView.postDelayed(aVLoadingIndicatorView.mDelayedHide, 500 - jCurrentTimeMillis);
                            aVLoadingIndicatorView.mPostedHide = true;
                        }
                    } else {
                        aVLoadingIndicatorView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These run after the try, so the progress view is hidden and the web view shown
                // even if hiding the indicator threw.
                agentBookingActivity.progress_view.setVisibility(View.GONE);
                agentBookingActivity.webView.setVisibility(View.VISIBLE);
                break;
            case 1:
                EmailLoginActivity emailLoginActivity = (EmailLoginActivity) target;
                // "input_method" is the Context.INPUT_METHOD_SERVICE name and flag 1 is
                // InputMethodManager.SHOW_IMPLICIT; the null check covers a missing service. Cases
                // 4 and 5 repeat this for other fields.
                InputMethodManager inputMethodManager = (InputMethodManager) emailLoginActivity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(emailLoginActivity.etEmail, 1);
                }
                break;
            case 2:
                InstallEsimVideoActivity installEsimVideoActivity = (InstallEsimVideoActivity) target;
                // Logs only while the video is playing; if it is paused when this runs, nothing is
                // logged and nothing is posted again, so the periodic logging stops.
                if (installEsimVideoActivity.videoView.isPlaying()) {
                    // E.g. position 30000 ms of a 120000 ms video gives "25" by integer division.
                    // A duration of 0 throws ArithmeticException, which the catch prints, skipping
                    // the log but not the repost check below.
                    try {
                        // Playback progress in percent
                        String str2 = String.valueOf(installEsimVideoActivity.videoView.getCurrentPosition() * 100 / installEsimVideoActivity.videoView.getDuration());
                        // Logged-in users send their referral code and two plan flags as strings;
                        // without userDetails fixed values are sent with "logged_out".
                        if (AppState.userDetails != null) {
                            AnalyticsEvents.logInstallVideo(installEsimVideoActivity.self, AppState.userDetails.userReferralCode, "logged_in", AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "", str2);
                        } else {
                            AnalyticsEvents.logInstallVideo(installEsimVideoActivity.self, "", "logged_out", "false", "false", str2);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Posts this same runnable again on the activity's handler every 6 seconds
                    // until playback reaches the end.
                    if (installEsimVideoActivity.videoView.getCurrentPosition() < installEsimVideoActivity.videoView.getDuration()) {
                        installEsimVideoActivity.handler.postDelayed(this, 6000L);
                    }
                }
                break;
            case 3:
                IntroActivity introActivity = (IntroActivity) target;
                Handler handler = introActivity.mainHandler;
                // isPausedFlag freezes progress: the else branch only posts again after 90 ms
                // without touching currentIndex, so the bar resumes from the same value.
                if (!introActivity.isPausedFlag) {
                    int i = introActivity.currentIndex;
                    // currentIndex counts 0 to 100 on the current bar, one step per tick; ticks
                    // are 50 ms, or 70 ms on bar index 4, so a bar fills in about 5 s, or 7 s on
                    // bar 4.
                    if (i < 100) {
                        int i2 = i + 1;
                        introActivity.currentIndex = i2;
                        introActivity.progressBars[introActivity.filledBars].setProgress(i2);
                        // Posts introActivity.progressRunnable rather than this, and reads
                        // mainHandler fresh on each run, so replacing either field on the activity
                        // redirects the loop.
                        handler.postDelayed(introActivity.progressRunnable, introActivity.filledBars != 4 ? 50 : 70);
                    } else {
                        // A full bar moves to the next page unless it is the last one; on the last
                        // bar nothing is posted, so the loop ends there.
                        int i3 = introActivity.filledBars;
                        if (i3 < introActivity.progressBars.length - 1) {
                            int i4 = i3 + 1;
                            introActivity.filledBars = i4;
                            introActivity.viewPager.setCurrentItem(i4);
                            introActivity.currentIndex = 0;
                            // The callback is removed and the field cleared before
                            // updateProgressBars runs, with currentIndex already reset to 0 for
                            // the new page.
                            handler.removeCallbacks(introActivity.progressRunnable);
                            introActivity.progressRunnable = null;
                            introActivity.updateProgressBars();
                        } else {
                            System.out.println("arg0");
                        }
                    }
                } else {
                    handler.postDelayed(introActivity.progressRunnable, 90L);
                }
                break;
            case 4:
                MobileLoginActivity mobileLoginActivity = (MobileLoginActivity) target;
                InputMethodManager inputMethodManager2 = (InputMethodManager) mobileLoginActivity.getSystemService("input_method");
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(mobileLoginActivity.etMobileNumber, 1);
                }
                break;
            case 5:
                MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) target;
                InputMethodManager inputMethodManager3 = (InputMethodManager) mobileVerificationActivity.getSystemService("input_method");
                if (inputMethodManager3 != null) {
                    inputMethodManager3.showSoftInput(mobileVerificationActivity.etMobileNumber, 1);
                }
                break;
            case 6:
                // Same logging loop as action 2, for VideoActivity.
                VideoActivity videoActivity = (VideoActivity) target;
                if (videoActivity.videoView.isPlaying()) {
                    try {
                        // Playback progress in percent
                        String str3 = String.valueOf(videoActivity.videoView.getCurrentPosition() * 100 / videoActivity.videoView.getDuration());
                        if (AppState.userDetails != null) {
                            AnalyticsEvents.logInstallVideo(videoActivity.self, AppState.userDetails.userReferralCode, "logged_in", AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "", str3);
                        } else {
                            AnalyticsEvents.logInstallVideo(videoActivity.self, "", "logged_out", "false", "false", str3);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    if (videoActivity.videoView.getCurrentPosition() < videoActivity.videoView.getDuration()) {
                        videoActivity.handler.postDelayed(this, 6000L);
                    }
                }
                break;
            case 7:
                WebViewChromeClient webViewChromeClient = (WebViewChromeClient) target;
                // Stops the shimmer, hides its container and reveals the web view in one step.
                webViewChromeClient.activity.container.stopShimmer();
                webViewChromeClient.activity.container.setVisibility(View.GONE);
                webViewChromeClient.webView.setVisibility(View.VISIBLE);
                break;
            // The cast is inside the try, so a wrong target is only printed and the button stays
            // as it was.
            case 8:
                try {
                    ((YourOrderActivity) target).btnCheckout.setEnabled(true);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            // Unlike its neighbours this cast and finish() sit outside any try, so a failure here
            // leaves run().
            case 9:
                ((AddPaypalAccountActivity) target).finish();
                break;
            case 10:
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                try {
                    contactUsActivity.finish();
                    // Called right after finish() so the closing screen slides out with these
                    // animations instead of the default one.
                    contactUsActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            case 11:
                try {
                    IdentityVerificationActivity identityVerificationActivity = (IdentityVerificationActivity) target;
                    // retryCount goes up before the request, so it counts attempts even when the
                    // call below throws and is caught.
                    identityVerificationActivity.retryCount++;
                    identityVerificationActivity.apiClient.getIxrerexData(identityVerificationActivity.session.getUser().token);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                break;
            case 12:
                IdentityVerificationProcessingActivity identityVerificationProcessingActivity = (IdentityVerificationProcessingActivity) target;
                // No try here: if getUser() returns null or the request throws, the exception
                // leaves run().
                identityVerificationProcessingActivity.presenter.getEkycStatus(identityVerificationProcessingActivity.session.getUser().token);
                break;
            case 13:
                InstallEsim installEsim = (InstallEsim) target;
                // A null "activation_qr" extra makes new URL throw MalformedURLException, an
                // IOException, so it is printed like a network failure. The stream is closed by
                // try-with-resources, and decodeStream returns null for data it cannot decode,
                // which is then stored.
                try (InputStream qrStream = new URL(installEsim.getIntent().getStringExtra("activation_qr")).openConnection().getInputStream()) {
                    // Opens a network connection, so this case has to run off the main thread. If
                    // opening the connection fails, qrBitmap keeps its previous value.
                    installEsim.qrBitmap = BitmapFactory.decodeStream(qrStream);
                } catch (IOException e7) {
                    System.out.println(e7);
                }
                break;
            case 14:
                Dialog dialog = ((LinkSocialAccountCallback) target).activity.progressDialog;
                // Only this progress-dialog case checks for null; cases 15 to 18 and the default
                // rely on the catch instead.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 15:
                try {
                    ((LoginActivity) target).progressDialog.show();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                break;
            case 16:
                try {
                    ((LoginCallback) target).activity.progressDialog.show();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                break;
            case 17:
                try {
                    ((SignUpCallback) target).signUpActivity.progressDialog.show();
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                break;
            case 18:
                try {
                    ((VerificationActivity) target).progressDialog.show();
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                break;
            default:
                // Any code not matched above, including negatives and values over 18, lands here
                // and expects a VerificationCallback.
                try {
                    ((VerificationCallback) target).activity.progressDialog.show();
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                break;
        }
    }
}
