// Stand-in for the sign-in client's authorization request, as the result handler reads it back.
package app.oauth;

public class AuthState {
    public final String state;

    public AuthState(String state) {
        this.state = state;
    }
}
