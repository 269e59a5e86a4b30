/*
 * Handles two kinds of tap on the install-video screen, chosen by the mode fixed at construction.
 * Mode 0 pauses the video and opens the system share chooser with a plain-text message made of a
 * translated title and a guide link. Any other mode closes the screen with a slide-down animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import app.core2.AppState;

import travel.eskimo.esim.R;

public final class InstallEsimVideoClickListener implements View.OnClickListener {

    public final int mode;
    public final InstallEsimVideoActivity activity;

    public InstallEsimVideoClickListener(InstallEsimVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 is special, so every other value, including negative ones, takes the close
        // branch.
        switch (this.mode) {
            case 0: {
                // Share a link to the install guide video, with the referral code when signed in
                try {
                    // A failure while pausing is only logged, so the share chooser still opens.
                    this.activity.videoView.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                String shareTitle = AppState.translations.androidShareHowInstallEsimTitle;
                // When the translation is missing, the built-in English text is used instead.
                String text = shareTitle == null
                        ? "Have you heard of Frostline eSIM?\nHere's a simple video guide to install eSIM on Phone\n"
                        : shareTitle;
                intent.setType("text/plain");
                // The referral parameter is added only when the session reports a login and a
                // current user is also set. Otherwise the link is shared without it.
                String referral = this.activity.session.isLoggedIn() && AppState.currentUser != null
                        ? "&friend-referral=" + this.activity.session.getUserReferralCode()
                        : "";
                intent.putExtra("android.intent.extra.TEXT",
                        text.concat("\nhttps://frostline.example/?video=how-to-install-esim&destination-id=025").concat(referral));
                this.activity.startActivity(Intent.createChooser(intent, ""));
                return;
            }
            default: {
                this.activity.finish();
                // The transition is set right after finish so the closing screen slides down while
                // the one beneath stays still.
                this.activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
        }
    }
}
