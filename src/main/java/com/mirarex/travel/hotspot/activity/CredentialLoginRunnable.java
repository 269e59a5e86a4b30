package com.mirarex.travel.hotspot.activity;

import android.os.AsyncTask;

import androidx.credentials.n_2;
import androidx.credentials.p_2;
import androidx.credentials.z_2;

import java.util.concurrent.Executor;

// Requests credentials for the login screen; mode 0 also dismisses the progress dialog first.
public final class CredentialLoginRunnable implements Runnable {
    /**
     * Decides whether the progress dialog is dismissed and which mode LoginCallback receives: 3
     * for mode 0, 4 otherwise.
     */
    public final int mode;
    public final LoginActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LoginActivity loginActivity = this.activity;
                // The dialog is dismissed before b is called, so it is already closed when the
                // request begins.
                loginActivity.progressDialog.dismiss();
                n_2 credentialManager = loginActivity.credentialManager;
                LoginActivity context = loginActivity.activity;
                z_2 credentialRequest = loginActivity.credentialRequest;
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                LoginCallback loginCallback = new LoginCallback(loginActivity, 3);
                // Throws ClassCastException if credentialManager is not a p_2.
                p_2 credentialManagerImpl = (p_2) credentialManager;
                credentialManagerImpl.b(context, credentialRequest, loginCallback);
                return;
            }
            default: {
                LoginActivity loginActivity = this.activity;
                n_2 credentialManager = loginActivity.credentialManager;
                LoginActivity context = loginActivity.activity;
                z_2 credentialRequest = loginActivity.credentialRequest;
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                LoginCallback loginCallback = new LoginCallback(loginActivity, 4);
                p_2 credentialManagerImpl = (p_2) credentialManager;
                credentialManagerImpl.b(context, credentialRequest, loginCallback);
                return;
            }
        }
    }

    public CredentialLoginRunnable(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
