// Google sign-in stand-in: the Google ID token credential read from the credential manager's answer.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public final class GoogleIdTokenCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    private static final String ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    private static final String ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    public final String id;
    public final String idToken;

    private GoogleIdTokenCredential(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    /**
     * Absent keys give null fields here, whereas the library's createFrom throws
     * GoogleIdTokenParsingException on a bundle it cannot parse.
     */
    public static GoogleIdTokenCredential createFrom(Bundle data) {
        return new GoogleIdTokenCredential(data.getString(ID), data.getString(ID_TOKEN));
    }

    public static Bundle toBundle(String id, String idToken) {
        Bundle data = new Bundle();
        data.putString(ID, id);
        data.putString(ID_TOKEN, idToken);
        return data;
    }
}
