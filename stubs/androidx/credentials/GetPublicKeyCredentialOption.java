// Credential manager stand-in: a passkey request (the stand-in holds no passkeys).
package androidx.credentials;

public final class GetPublicKeyCredentialOption extends CredentialOption {
    public final String requestJson;

    public GetPublicKeyCredentialOption(String requestJson) {
        this.requestJson = requestJson;
    }
}
