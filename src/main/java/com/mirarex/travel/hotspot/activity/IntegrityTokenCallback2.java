/*
 * Receives the result of an integrity token request for the supported-devices screen and passes it
 * to SupportedDevicesActivity.reportDeviceToken. On success it sends the token string, and on
 * failure an empty string. The report is therefore made either way.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenCallback2 implements OnSuccessListener, OnFailureListener {
    public final SupportedDevicesIntegrityListener holder;

    public IntegrityTokenCallback2(SupportedDevicesIntegrityListener supportedDevicesIntegrityListener) {
        this.holder = supportedDevicesIntegrityListener;
    }

    @Override
    public void onFailure(Exception exc) {
        SupportedDevicesActivity.reportDeviceToken(holder.activity, "");
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken token = (StandardIntegrityManager.StandardIntegrityToken) obj;
        SupportedDevicesActivity.reportDeviceToken(holder.activity, token.token());
    }
}
