// Credential manager stand-in: sign-out request.
package androidx.credentials;

public final class ClearCredentialStateRequest {
}
