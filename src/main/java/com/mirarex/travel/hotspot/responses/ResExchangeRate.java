package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResExchangeRate {

    @b_2("result")
    public String result;

    @b_2("base_code")
    public String baseCode;

    @b_2("target_code")
    public String targetCode;

    /**
     * Boxed Double: unboxing a null rate in arithmetic throws NullPointerException.
     */
    @b_2("conversion_rate")
    public Double conversionRate;

}
