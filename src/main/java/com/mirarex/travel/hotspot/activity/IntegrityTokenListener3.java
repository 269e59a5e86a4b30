/*
 * Runs once Play Integrity has prepared a standard token provider for DataPlanDetailActivity. It
 * stores the provider, then at once requests an integrity token bound to a fixed request hash.
 * DataPlanIntegrityListener gets both outcomes of that request.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenListener3 implements OnSuccessListener {

    public final DataPlanDetailActivity dataPlanDetailActivity;
    /**
     * One-slot array shared with the code that created this listener, so the provider stored here
     * can be read outside it.
     */
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

    public IntegrityTokenListener3(DataPlanDetailActivity dataPlanDetailActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders) {
        this.dataPlanDetailActivity = dataPlanDetailActivity;
        this.tokenProviders = tokenProviders;
    }

    @Override
    public final void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityTokenProvider tokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
        this.tokenProviders[0] = tokenProvider;
        // Two DataPlanIntegrityListener instances, each built with this listener, handle the
        // success and the failure of the token request.
        tokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new DataPlanIntegrityListener(this)).addOnFailureListener(new DataPlanIntegrityListener(this));
    }
}
