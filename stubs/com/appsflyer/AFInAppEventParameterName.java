// Stand-in for the AppsFlyer SDK's event parameter names (not served).
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String CONTENT = "af_content";
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT_LIST = "af_content_list";
    public static final String CONTENT_TYPE = "af_content_type";
    public static final String CURRENCY = "af_currency";
    public static final String PRICE = "af_price";
    public static final String QUANTITY = "af_quantity";
    public static final String SEARCH_STRING = "af_search_string";

    private AFInAppEventParameterName() {
    }
}
