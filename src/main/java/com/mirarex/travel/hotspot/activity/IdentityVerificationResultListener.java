/*
 * Receives the result returned by the identity verification screen and pulls out the result
 * object. On success it queues two follow-up runnables: one sets the status to processing on the
 * server, and the other opens IdentityVerificationProcessingActivity. A failure or a missing
 * result leaves the current screen as it is.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;
import android.os.Handler;

import androidx.activity.ApiCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixrerex.sdk.result.IxrerexResult;

public final class IdentityVerificationResultListener implements ActivityResultCallback {
    public final IdentityVerificationActivity activity;

    public IdentityVerificationResultListener(IdentityVerificationActivity identityVerificationActivity) {
        this.activity = identityVerificationActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        IxrerexResult ixrerexResult;
        ActivityResult activityResult = (ActivityResult) result;
        // On API 33 and above the result is pulled out through a helper on ApiCompat. Below that,
        // the serializable extra is read by its key, and a missing data intent gives null.
        if (Build.VERSION.SDK_INT >= 33) {
            ixrerexResult = (IxrerexResult) ApiCompat.getIxrerexResult(activityResult.getData());
        } else {
            ixrerexResult = activityResult.getData() == null ? null : (IxrerexResult) activityResult.getData().getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT");
        }
        if (ixrerexResult != null) {
            ixrerexResult.getAccountId();
        }
        if (ixrerexResult != null) {
            ixrerexResult.getWorkflowExecutionId();
        }
        if (ixrerexResult != null && ixrerexResult.isSuccess()) {
            // Both runnables are posted with zero delay to a Handler on the current looper. They
            // run after this callback returns and in posting order, so the status request is
            // enqueued before the processing screen launches.
            new Handler().postDelayed(new IdentityVerificationRunnable(this, 0), 0L);
            new Handler().postDelayed(new IdentityVerificationRunnable(this, 1), 0L);
            return;
        }
        if (ixrerexResult != null && ixrerexResult.getError() != null) {
            ixrerexResult.getError().getMessage();
        }
    }
}
