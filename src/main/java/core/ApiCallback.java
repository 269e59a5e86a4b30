package core;

import app.core2.ApiClient;

/**
 * app.core2.ApiResponseCallback under the name some screens use.
 */
public final class ApiCallback extends app.core2.ApiResponseCallback {
    public ApiCallback(ApiClient client, int type) {
        super(client, type);
    }
}
