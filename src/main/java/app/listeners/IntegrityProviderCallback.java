/*
 * Receives the Play Integrity standard token provider once it is ready. It stores the provider in
 * slot 0 of the shared providers array and immediately asks it for a token bound to a fixed
 * request hash. Both outcomes of that request go to IntegrityTokenCallback, which reports to
 * DataInitFragment.sendDeviceToken.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

public final class IntegrityProviderCallback
        implements OnSuccessListener {
    public final DataInitFragment fragment;
    /**
     * Shared with the code that created this callback, so it can reach the provider after this
     * runs. Slot 0 is written, so the array needs at least one element.
     */
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;

    public IntegrityProviderCallback(DataInitFragment fragment, StandardIntegrityManager.StandardIntegrityTokenProvider[] providers) {
        this.fragment = fragment;
        this.providers = providers;
    }

    @Override
    public final void onSuccess(Object value) {
        StandardIntegrityManager.StandardIntegrityTokenProvider integrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) value;
        this.providers[0] = integrityTokenProvider;

        // Two separate IntegrityTokenCallback instances are registered, one for success and one
        // for failure. Each points back here to reach the fragment.
        integrityTokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash("2cp24z...")
                .build())
                .addOnSuccessListener(new IntegrityTokenCallback(this))
                .addOnFailureListener(new IntegrityTokenCallback(this));
    }
}
