// Stand-in for the sign-in client's service configuration (issuer and endpoints, read from JSON).
package ad;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class q_2 {
    public final Uri issuer;
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;

    public q_2(Uri issuer, Uri authorizationEndpoint, Uri tokenEndpoint) {
        this.issuer = issuer;
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
    }

    public static q_2 t(JSONObject json) throws JSONException {
        return new q_2(Uri.parse(json.getString("issuer")), Uri.parse(json.getString("authorizationEndpoint")),
                Uri.parse(json.getString("tokenEndpoint")));
    }
}
