// Credential manager stand-in: a credential defined by a sign-in library (Google ID token).
package androidx.credentials;

import android.os.Bundle;

public final class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
