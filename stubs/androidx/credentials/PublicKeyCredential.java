// Credential manager stand-in: a passkey (the stand-in hands out none).
package androidx.credentials;

import android.os.Bundle;

public final class PublicKeyCredential extends Credential {
    public PublicKeyCredential(String authenticationResponseJson) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", new Bundle());
    }
}
