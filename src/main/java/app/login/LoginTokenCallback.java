package app.login;

/**
 * The fire-and-forget callback of app.firebase.FirebaseTokenCallback under the name some calls use.
 */
public final class LoginTokenCallback extends app.firebase.FirebaseTokenCallback {
    public LoginTokenCallback(int kind) {
        super(kind);
    }
}
