/*
 * Receives the prepared Play Integrity token provider for SupportedDevicesActivity, keeps it in
 * the shared holder array and requests a token with a fixed request hash. Success and failure both
 * go to an IntegrityTokenCallback2 built from this listener.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class SupportedDevicesIntegrityListener implements OnSuccessListener {
	public final SupportedDevicesActivity activity;
	public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

	public SupportedDevicesIntegrityListener(SupportedDevicesActivity activity, StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders) {
		this.activity = activity;
		this.tokenProviders = tokenProviders;
	}

	@Override
	public final void onSuccess(Object result) {
		StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
		// The provider is stored before the request is made, so it stays in slot 0 even if the
		// token request later fails. The array needs at least one element.
		this.tokenProviders[0] = standardIntegrityTokenProvider;
		standardIntegrityTokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new IntegrityTokenCallback2(this)).addOnFailureListener(new IntegrityTokenCallback2(this));
	}

}
