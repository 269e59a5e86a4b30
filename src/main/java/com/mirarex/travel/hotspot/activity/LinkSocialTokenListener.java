/*
 * Used while linking a social account. When the Play Integrity token provider is ready, it stores
 * the provider in slot 0 of the shared array and requests a token with a fixed request hash. The
 * request id given at construction goes to both SocialLoginResultListener instances, the one for
 * success and the one for failure.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class LinkSocialTokenListener implements OnSuccessListener {
    public final LinkSocialAccountActivity activity;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;
    /**
     * Passed through unchanged to the result listeners; this class does not read it in any other
     * way.
     */
    public final String requestId;

    public LinkSocialTokenListener(LinkSocialAccountActivity linkSocialAccountActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr, String requestId) {
        this.activity = linkSocialAccountActivity;
        this.providers = standardIntegrityTokenProviderArr;
        this.requestId = requestId;
    }

    @Override
    public final void onSuccess(Object result) {
        StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
        // Keep the provider so later token requests can reuse it
        this.providers[0] = standardIntegrityTokenProvider;
        StandardIntegrityManager.StandardIntegrityTokenRequest request = StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build();
        String id = this.requestId;
        standardIntegrityTokenProvider.request(request).addOnSuccessListener(new SocialLoginResultListener(this, id)).addOnFailureListener(new SocialLoginResultListener(this, id));
    }
}
