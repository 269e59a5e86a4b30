// Credential manager stand-in: answers a Google ID request with the device's Google account.
package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialManager {
    /**
     * Only these two async calls exist here; the library also offers suspending and create calls.
     */
    static CredentialManager create(Context context) {
        return new CredentialManagerImpl(context);
    }

    void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                            Executor executor, CredentialManagerCallback callback);

    void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback callback);
}
