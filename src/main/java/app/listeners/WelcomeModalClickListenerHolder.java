package app.listeners;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.mirarex.travel.hotspot.fragment.DataInitFragment;

import app.core2.ResultCallback;

/**
 * Result of the identity verification screens the data tab opens (mode 0: the review of the
 * scanned document, mode 1: the verification start). A finished verification reloads the eKYC
 * status, which updates the tab's verification banner.
 */
public final class WelcomeModalClickListenerHolder implements ResultCallback {
    public final DataInitFragment fragment;
    public final int mode;

    public WelcomeModalClickListenerHolder(DataInitFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK && fragment.userSession.isLoggedIn()) {
            fragment.walletRepository.getEkycStatus(fragment.userSession.getUser().token);
        }
    }
}
