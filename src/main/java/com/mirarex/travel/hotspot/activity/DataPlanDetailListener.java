/*
 * Listens on a DataPlanDetailActivity for a task failure, which still submits the device token
 * with an empty string as the token, and for locale changes made inside the Freshchat web view,
 * which apply the session language again.
 */
package com.mirarex.travel.hotspot.activity;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.lang.ref.WeakReference;

public final class DataPlanDetailListener implements OnFailureListener, FreshchatWebViewListener {
    public final DataPlanDetailActivity activity;

    public DataPlanDetailListener(DataPlanDetailActivity dataPlanActivity) {
        this.activity = dataPlanActivity;
    }

    @Override
    public void onFailure(Exception it) {
        DataPlanDetailActivity.submitDeviceToken(this.activity, "");
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference reference) {
        // Stops once the referenced object has been collected; otherwise the held activity, not
        // the reference, gets the locale.
        if (reference.get() == null) {
            return;
        }
        try {
            locale.LocaleHelper.setLocale(this.activity.self, this.activity.userSession.getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
