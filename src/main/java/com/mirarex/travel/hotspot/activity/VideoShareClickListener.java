/*
 * Click handler on VideoActivity. Type 0 pauses the video and opens a share chooser with a
 * plain-text message. When the launching intent is missing or has no from_activity extra, it
 * shares the introduction video; otherwise it shares the install-guide video. Any other type
 * closes the screen with a slide-down animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class VideoShareClickListener implements View.OnClickListener {
    public final int type;
    public final VideoActivity activity;

    public VideoShareClickListener(VideoActivity videoActivity, int type) {
        this.type = type;
        this.activity = videoActivity;
    }

    @Override
    public void onClick(View v) {

        switch (this.type) {
            case 0:
                VideoActivity activity = this.activity;

                // A null intent is treated the same as an intent without the from_activity extra.
                if (activity.intent == null || !activity.intent.hasExtra("from_activity")) {
                    // Pausing is wrapped in try/catch, so a failure there does not stop the share
                    // sheet from opening.
                    try {
                        activity.videoView.pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The title from AppState.dynamicContent is used when present; otherwise a
                    // built-in message is shared.
                    String shareHow = AppState.dynamicContent.shareIntroduceTitle;
                    if (shareHow == null) {
                        shareHow = "Have you heard of Acme eSIM? \nConnect instantly and travel without roaming fees or physical SIM cards\n";
                    }
                    sendIntent.setType("text/plain");
                    String mAffiliationToken = "";
                    // A referral parameter is appended only when the user is logged in and user
                    // details are loaded. For example, a referral code ABC ends the link with
                    // "&friend-referral=ABC"; otherwise nothing is added.
                    if (activity.languageStore.isLoggedIn() && AppState.userDetails != null) {
                        mAffiliationToken = "&friend-referral=" + AppState.userDetails.userReferralCode;
                    }
                    shareHow += "\nhttps://company.example/?video=intro&destination-id=025" + mAffiliationToken;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareHow);
                    // createChooser with an empty title makes the user pick the target app each
                    // time instead of reusing a default.
                    activity.startActivity(Intent.createChooser(sendIntent, ""));
                } else {

                    try {
                        activity.videoView.pause();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String shareHow = AppState.dynamicContent.androidShareHowInstallEsimTitle;
                    if (shareHow == null) {
                        shareHow = "Have you heard of Acme eSIM?\nHere's a simple video guide to install eSIM on Phone\n";
                    }
                    sendIntent.setType("text/plain");
                    String mAffiliationToken = "";
                    if (activity.languageStore.isLoggedIn() && AppState.userDetails != null) {
                        mAffiliationToken = "&friend-referral=" + AppState.userDetails.userReferralCode;
                    }
                    shareHow += "\nhttps://company.example/?video=how-to-install-esim&destination-id=025" + mAffiliationToken;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareHow);

                    activity.startActivity(Intent.createChooser(sendIntent, ""));
                }
                return;

            default:
                VideoActivity videoActivity = this.activity;
                videoActivity.finish();
                // The exit animation is applied right after finish, so this screen leaves with
                // slide_down.
                videoActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }
}
