/*
 * Runs once a Play Integrity token provider is ready: it keeps the provider in the caller's array
 * and requests a token. The result goes to IntegrityResultCallback, which registers the device on
 * the fragment.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.fragment.AccountFragment;

public final class IntegrityTokenProviderListener implements OnSuccessListener {
    public final AccountFragment fragment;
    /**
     * The array is shared with the caller, and slot 0 receives the provider, so it needs at least
     * one element.
     */
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;

    public IntegrityTokenProviderListener(AccountFragment fragment, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr) {
        this.fragment = fragment;
        this.providers = standardIntegrityTokenProviderArr;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
        StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr = this.providers;
        standardIntegrityTokenProviderArr[0] = standardIntegrityTokenProvider;
        // A fixed request hash is set on the token request, and separate callback instances are
        // added for success and for failure.
        standardIntegrityTokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new IntegrityResultCallback(this)).addOnFailureListener(new IntegrityResultCallback(this));
    }
}
