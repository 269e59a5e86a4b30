/*
 * Reply model for a currency conversion lookup that maps snake_case keys to camelCase fields.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResExchangeRate {

    @SerializedName("result")
    public String result;

    @SerializedName("base_code")
    public String baseCode;

    @SerializedName("target_code")
    public String targetCode;

    /**
     * Boxed and null when absent, so unboxing it then throws.
     */
    @SerializedName("conversion_rate")
    public Double conversionRate;

}
