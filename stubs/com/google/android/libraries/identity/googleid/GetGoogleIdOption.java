// Google sign-in stand-in: asks the credential manager for a Google ID token.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

import java.util.List;

public final class GetGoogleIdOption extends CredentialOption {
    public final String serverClientId;

    public GetGoogleIdOption(String serverClientId, String nonce, boolean filterByAuthorizedAccounts,
                             String linkedServiceId, List<String> idTokenDepositionScopes,
                             boolean requestVerifiedPhoneNumber, boolean autoSelectEnabled) {
        this.serverClientId = serverClientId;
    }
}
