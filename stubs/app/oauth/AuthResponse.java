// Stand-in for the sign-in client's authorization response (the code and state the sign-in page returned).
package app.oauth;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponse {
    public final String authorizationCode;
    public final String state;

    public AuthResponse(String authorizationCode, String state) {
        this.authorizationCode = authorizationCode;
        this.state = state;
    }

    public static AuthResponse fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new AuthResponse(o.getString("code"), o.optString("state", null));
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", authorizationCode).put("state", state).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
