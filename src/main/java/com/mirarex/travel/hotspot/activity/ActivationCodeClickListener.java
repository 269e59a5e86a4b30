/*
 * Handles clicks on the InstallEsim screen with one listener type, and the variant fixed at
 * construction picks the behaviour. Variant 0 copies the text of the activation-code field to the
 * clipboard and shows a success banner. Every other variant finishes the screen with a slide-down
 * exit animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.device.AppHelper;

import travel.eskimo.esim.R;

/**
 * Click listener of InstallEsim: variant 0 copies the activation code,
 * any other variant closes the screen.
 */
public final class ActivationCodeClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; 0 selects the copy action and any other value selects the close
     * action.
     */
    public final int variant;
    public final InstallEsim esim;

    public ActivationCodeClickListener(InstallEsim esim, int variant) {
        this.variant = variant;
        this.esim = esim;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: { // copy activation code
                // The clipboard service is stored on the screen before use, so the screen's
                // clipboardManager field holds the last one fetched here.
                ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService("clipboard");
                InstallEsim install = esim;
                install.clipboardManager = clipboardManager;
                // The activation-code view is read at click time, so whatever it shows at that
                // moment is what gets copied.
                ClipData newPlainText = ClipData.newPlainText("copyText", install.activationCode.getText().toString());
                install.clipboardManager.setPrimaryClip(newPlainText);
                AppHelper appHelper = install.messageHelper;
                String string = install.getString(R.string.your_activation_code_has_been_copied);
                appHelper.getClass();
                AppHelper.showSuccessBanner(install, string);
                return;
            }
            default: { // close button
                Activity activity = esim;
                activity.finish();
                // Called after finish so that the exit uses the stay and slide_down animations
                // instead of the default transition.
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
        }
    }
}
