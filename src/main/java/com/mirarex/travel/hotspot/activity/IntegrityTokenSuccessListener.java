/*
 * Continues a Play Integrity standard request for MobileLoginActivity. Once the token provider is
 * ready, it is stored in a shared holder array and a token is requested with a fixed request hash.
 * Both outcomes are handed to IntegrityResultListener, together with the request type.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenSuccessListener implements OnSuccessListener {
	public final MobileLoginActivity activity;
	public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;
	public final int requestType;

	public IntegrityTokenSuccessListener(MobileLoginActivity activity, StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders, int requestType) {
		this.activity = activity;
		this.tokenProviders = tokenProviders;
		this.requestType = requestType;
	}

	@Override
	public final void onSuccess(Object result) {
		int requestType = this.requestType;
		StandardIntegrityManager.StandardIntegrityTokenProvider provider = (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
		// Slot 0 of the caller's array receives the provider, so holders of that array can reach
		// it. The array needs at least one element.
		this.tokenProviders[0] = provider;
		provider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new IntegrityResultListener(this, requestType)).addOnFailureListener(new IntegrityResultListener(this, requestType));
	}

}
