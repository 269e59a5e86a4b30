package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CheckoutDetails;

import pe.b_2;

public class ResCheckoutDetails {

    @b_2("isSuccess")
    public Boolean isSuccess;

    /**
     * Key is "detail" here, while ResCheckMobileVerified uses "details".
     */
    @b_2("detail")
    public String detail = null;

    @b_2("data")
    public CheckoutDetails checkoutDetails;
}
