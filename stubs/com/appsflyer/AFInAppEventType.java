// Stand-in for the AppsFlyer SDK's event names (not served).
package com.appsflyer;

public final class AFInAppEventType {
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String SEARCH = "af_search";

    private AFInAppEventType() {
    }
}
