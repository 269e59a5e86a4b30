// Stand-in for the sign-in client's authorization error (the error the sign-in page returned).
package app.oauth;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthException extends Exception {
    public final String error;

    public AuthException(String error, String description) {
        super(description);
        this.error = error;
    }

    public static AuthException fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new AuthException(o.getString("error"), o.optString("errorDescription", null));
    }

    public String toJson() {
        try {
            return new JSONObject().put("error", error).put("errorDescription", getMessage()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
