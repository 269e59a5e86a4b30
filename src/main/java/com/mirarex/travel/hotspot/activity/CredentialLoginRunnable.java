/*
 * Starts an asynchronous credential lookup through androidx CredentialManager, using the manager,
 * request and context fields of the LoginActivity given to the constructor. A LoginCallback built
 * with code 3 or 4 receives the outcome, so it can tell which branch started the lookup.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.AsyncTask;

import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import java.util.concurrent.Executor;

// Requests credentials for the login screen; mode 0 also dismisses the progress dialog first.
public final class CredentialLoginRunnable implements Runnable {
    /**
     * Only 0 is special; every other value takes the default branch and tags its callback with 4.
     */
    public final int mode;
    public final LoginActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LoginActivity loginActivity = this.activity;
                // The dialog is dismissed on the calling thread before the request is issued, so
                // it is already gone when any result comes back.
                loginActivity.progressDialog.dismiss();
                CredentialManager credentialManager = loginActivity.credentialManager;
                LoginActivity context = loginActivity.activity;
                GetCredentialRequest credentialRequest = loginActivity.credentialRequest;
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                LoginCallback loginCallback = new LoginCallback(loginActivity, 3);
                // A null cancellation signal means this lookup cannot be cancelled from here; the
                // result or error reaches the callback on AsyncTask's shared thread pool, not the
                // main thread.
                credentialManager.getCredentialAsync(context, credentialRequest, null, executor, loginCallback);
                return;
            }
            default: {
                LoginActivity loginActivity = this.activity;
                CredentialManager credentialManager = loginActivity.credentialManager;
                LoginActivity context = loginActivity.activity;
                GetCredentialRequest credentialRequest = loginActivity.credentialRequest;
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                LoginCallback loginCallback = new LoginCallback(loginActivity, 4);
                credentialManager.getCredentialAsync(context, credentialRequest, null, executor, loginCallback);
                return;
            }
        }
    }

    public CredentialLoginRunnable(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
