// Credential manager stand-in: the options asked for.
package androidx.credentials;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public final class GetCredentialRequest {
    private final List<CredentialOption> credentialOptions;

    public GetCredentialRequest(List<? extends CredentialOption> credentialOptions, String origin,
                                boolean preferIdentityDocUi, ComponentName preferUiBrandingComponentName,
                                boolean preferImmediatelyAvailableCredentials) {
        // Only the options are kept; the library keeps all arguments and rejects an empty list.
        this.credentialOptions = new ArrayList<>(credentialOptions);
    }

    public List<CredentialOption> getCredentialOptions() {
        return credentialOptions;
    }
}
