// Credential manager stand-in: the Google account on the device (AccountManager, type com.google) signs in; none gives NoCredentialException.
package androidx.credentials;

import android.accounts.Account;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import androidx.credentials.exceptions.NoCredentialException;

import java.util.concurrent.Executor;

import signin.DeviceAccounts;

final class CredentialManagerImpl implements CredentialManager {
    private final Context context;

    CredentialManagerImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The library calls back on the given executor and honours cancellation; this stub ignores
     * both and posts to the main thread.
     */
    @Override
    public void getCredentialAsync(Context ui, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback callback) {
        boolean wantsGoogle = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            wantsGoogle |= option instanceof GetGoogleIdOption;
        }
        Account account = wantsGoogle ? DeviceAccounts.first(context, "com.google") : null;
        // Results come back on the main thread, where the app's callbacks touch their screens.
        Handler main = new Handler(Looper.getMainLooper());
        if (account == null) {
            main.post(() -> callback.onError(new NoCredentialException("No credentials available")));
            return;
        }
        String idToken = DeviceAccounts.idToken(context, account, "https://accounts.google.com");
        CustomCredential credential = new CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
                GoogleIdTokenCredential.toBundle(account.name, idToken));
        main.post(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                          Executor executor, CredentialManagerCallback callback) {
        // This only reports success; the library also tells credential providers to clear their
        // state.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(null));
    }
}
