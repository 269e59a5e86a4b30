// Facebook sign-in stand-in: the access token of the signed-in Facebook account.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
