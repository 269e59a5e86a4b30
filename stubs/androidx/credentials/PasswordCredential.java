// Credential manager stand-in: a saved password (the stand-in hands out none).
package androidx.credentials;

import android.os.Bundle;

public final class PasswordCredential extends Credential {
    public PasswordCredential(String id, String password) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", new Bundle());
    }
}
