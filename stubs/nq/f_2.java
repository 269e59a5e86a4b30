// Stand-in for the sign-in client's authorization request builder (fields set by the caller, then a()).
package nq;

import android.net.Uri;

import ad.q_2;

public class f_2 {
    public final q_2 configuration;
    public final Uri redirectUri;
    /** scope, state, nonce, code verifier, its challenge and the challenge method. */
    public String e, f, g, h, i, j;

    public f_2(q_2 configuration, Uri redirectUri) {
        this.configuration = configuration;
        this.redirectUri = redirectUri;
    }

    public g_2 a() {
        return new g_2(configuration, redirectUri, e, f, g, i, j);
    }
}
