package auth;

import androidx.credentials.CredentialManagerCallback;
import androidx.fragment.app.Fragment;

import app.core2.UserPreferences;

/**
 * Result of clearing the Google credential state when the session ends (kind 15: token expired or
 * account suspended): the stored user is cleared whether the credential service succeeded or not.
 */
public final class CredentialCallback implements CredentialManagerCallback {
    public final Fragment fragment;
    public final int kind;

    public CredentialCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        new UserPreferences(fragment.requireContext()).clearUser();
    }

    @Override
    public void onError(Object error) {
        new UserPreferences(fragment.requireContext()).clearUser();
    }
}
