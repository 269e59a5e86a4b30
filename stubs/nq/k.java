// Stand-in for the sign-in client's PKCE code-verifier check (RFC 7636: 43 to 128 unreserved characters).
package nq;

public final class k {
    private k() {
    }

    public static void a(String codeVerifier) {
        if (codeVerifier.length() < 43 || codeVerifier.length() > 128 || !codeVerifier.matches("[A-Za-z0-9._~-]+")) {
            throw new IllegalArgumentException("code verifier must be 43 to 128 unreserved characters");
        }
    }
}
