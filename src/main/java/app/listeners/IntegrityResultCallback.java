/*
 * Receives the result of a Play Integrity token request made by IntegrityTokenProviderListener
 * and, in either case, registers the device on that listener's AccountFragment. One instance is
 * added as the success listener and another as the failure listener.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.fragment.AccountFragment;

public final class IntegrityResultCallback implements OnSuccessListener, OnFailureListener {
    public final IntegrityTokenProviderListener providerListener;

    public IntegrityResultCallback(IntegrityTokenProviderListener integrityTokenProviderListener) {
        this.providerListener = integrityTokenProviderListener;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        AccountFragment.registerDevice(this.providerListener.fragment, "");
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        AccountFragment.registerDevice(this.providerListener.fragment, standardIntegrityToken.token());
    }
}
