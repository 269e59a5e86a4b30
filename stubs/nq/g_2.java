// Stand-in for the sign-in client's authorization request: the sign-in page address with its query.
package nq;

import android.net.Uri;

import ad.q_2;
import app.oauth.AuthState;

public class g_2 extends AuthState {
    public final q_2 configuration;
    public final Uri redirectUri;
    public final String scope, nonce, codeVerifierChallenge, codeVerifierChallengeMethod;

    public g_2(q_2 configuration, Uri redirectUri, String scope, String state, String nonce,
               String codeVerifierChallenge, String codeVerifierChallengeMethod) {
        super(state);
        this.configuration = configuration;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.nonce = nonce;
        this.codeVerifierChallenge = codeVerifierChallenge;
        this.codeVerifierChallengeMethod = codeVerifierChallengeMethod;
    }

    /** The sign-in page address: the authorization endpoint with the request's parameters. */
    public Uri d() {
        // Unlike AppAuth's request, this stub sends no client_id parameter and always fixes
        // response_type to code instead of using the request's own type.
        Uri.Builder b = configuration.authorizationEndpoint.buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", redirectUri.toString());
        String[][] optional = {{"scope", scope}, {"state", state}, {"nonce", nonce},
                {"code_challenge", codeVerifierChallenge}, {"code_challenge_method", codeVerifierChallengeMethod}};
        for (String[] p : optional) {
            if (p[1] != null) b.appendQueryParameter(p[0], p[1]);
        }
        return b.build();
    }
}
