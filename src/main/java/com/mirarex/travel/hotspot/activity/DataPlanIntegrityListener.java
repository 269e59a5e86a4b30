/*
 * Ends a Play Integrity token request for DataPlanDetailActivity: both outcomes call
 * submitDeviceToken, success with the token string and failure with an empty string, so the
 * submission runs either way.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class DataPlanIntegrityListener implements OnSuccessListener, OnFailureListener {
    public final IntegrityTokenListener3 tokenListener;

    public DataPlanIntegrityListener(IntegrityTokenListener3 integrityTokenListener3) {
        this.tokenListener = integrityTokenListener3;
    }

    @Override
    public void onFailure(Exception it) {
        DataPlanDetailActivity.submitDeviceToken(this.tokenListener.dataPlanDetailActivity, "");
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw listener type delivers Object; it is cast to StandardIntegrityToken, whose
        // token() supplies the string.
        DataPlanDetailActivity.submitDeviceToken(this.tokenListener.dataPlanDetailActivity, ((StandardIntegrityManager.StandardIntegrityToken) obj).token());
    }
}
