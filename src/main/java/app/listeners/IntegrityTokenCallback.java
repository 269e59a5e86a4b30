/*
 * Finishes the token request started by IntegrityProviderCallback. On success it passes the token
 * string to DataInitFragment.sendDeviceToken. On failure it calls the same method with an empty
 * string, so the fragment gets exactly one call per request whichever way it ends.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

public final class IntegrityTokenCallback
        implements OnSuccessListener, OnFailureListener {
    public final IntegrityProviderCallback parent;

    public IntegrityTokenCallback(IntegrityProviderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@NonNull Object value) {
        // The success value arrives untyped and is cast to StandardIntegrityToken before its token
        // string is read.
        StandardIntegrityManager.StandardIntegrityToken token = (StandardIntegrityManager.StandardIntegrityToken) value;
        DataInitFragment.sendDeviceToken(this.parent.fragment, token.token());
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        DataInitFragment.sendDeviceToken(this.parent.fragment, "");
    }
}
