/*
 * Runs one of two steps queued after a successful verification result. Kind 0 sends an authorized
 * request that sets the verification status to processing. Any other kind opens
 * IdentityVerificationProcessingActivity through the activity's result launcher.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;

import app.core2.ApiClient;
import app.core2.ResponseCallback;
import travel.eskimo.esim.R;

public final class IdentityVerificationRunnable implements Runnable {
    public final int kind;
    public final IdentityVerificationResultListener listener;

    public IdentityVerificationRunnable(IdentityVerificationResultListener identityVerificationResultListener, int kind) {
        this.kind = kind;
        this.listener = identityVerificationResultListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        IdentityVerificationResultListener identityVerificationResultListener = this.listener;
        switch (kind) {
            case 0:
                IdentityVerificationActivity identityVerificationActivity = identityVerificationResultListener.activity;
                ApiClient apiClient = identityVerificationActivity.apiClient;
                // The header value is "bearer " followed by the session user's token. A null
                // session or user fails here, before any request is queued.
                String authorization = ActivityUtils.concatStrings(apiClient, "bearer ", identityVerificationActivity.session.getUser().token);
                apiClient.service.setStatusToProcessing(authorization).enqueue(new ResponseCallback(apiClient, 10));
                return;
            default:
                IdentityVerificationActivity processingActivity = identityVerificationResultListener.activity;
                try {
                    Intent intent = new Intent(processingActivity, IdentityVerificationProcessingActivity.class);
                    // When no activity resolves the intent, the launch is skipped, yet the slide
                    // transition is still applied.
                    if (intent.resolveActivity(processingActivity.getPackageManager()) != null) {
                        processingActivity.activityLauncher.launch(intent, new MultiCallbackListener(this, 7));
                    }
                    processingActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
