/*
 * Continues a Play Integrity check for VerificationActivity once a StandardIntegrityTokenProvider
 * is ready. The provider is stored in slot 0 of the caller's array and then asked for a token with
 * a fixed request hash. The outcome goes to IntegrityResultListener2 objects built from this
 * listener plus the same three strings and request code.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider;
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest;

public final class IntegrityTokenListener implements OnSuccessListener {

    public final VerificationActivity activity;
    /**
     * Holds the provider for the caller; the array needs at least one slot, because index 0 is
     * written.
     */
    public final StandardIntegrityTokenProvider[] tokenProviders;

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int requestCode;

    public IntegrityTokenListener(
            VerificationActivity activity,
            StandardIntegrityTokenProvider[] tokenProviders,
            String firstText,
            String secondText,
            int requestCode,
            String thirdText
    ) {
        this.activity = activity;
        this.tokenProviders = tokenProviders;
        this.firstText = firstText;
        this.secondText = secondText;
        this.requestCode = requestCode;
        this.thirdText = thirdText;
    }

    @Override
    public final void onSuccess(Object object) {
        StandardIntegrityTokenProvider provider = (StandardIntegrityTokenProvider) object;
        // Writing into the shared array lets any code holding the same array reach the provider
        // after this callback returns.
        tokenProviders[0] = provider;

        StandardIntegrityTokenRequest request =
                StandardIntegrityTokenRequest.builder()
                        .setRequestHash("2cp24z...")
                        .build();

        // Success and failure each get their own IntegrityResultListener2 instance, built with
        // identical arguments.
        provider.request(request)
                .addOnSuccessListener(
                        new IntegrityResultListener2(
                                this,
                                firstText,
                                secondText,
                                requestCode,
                                thirdText
                        )
                )
                .addOnFailureListener(
                        new IntegrityResultListener2(
                                this,
                                firstText,
                                secondText,
                                requestCode,
                                thirdText
                        )
                );
    }

}
