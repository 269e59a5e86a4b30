// Credential manager stand-in: result callback.
package androidx.credentials;

public interface CredentialManagerCallback {
    void onResult(Object result);

    void onError(Object error);
}
