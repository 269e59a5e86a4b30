package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class PayPalResult {

    @b_2("userId")
    public String userId;
    @b_2("id")
    public String id;
    @b_2("email")
    public String email;
    @b_2("verificationToken")
    public String verificationToken;
    @b_2("name")
    public String name;
    @b_2("isverified")
    public Boolean isverified;
    @b_2("paymentSource")
    public String paymentSource;
    /**
     * isSelected has no annotation and starts false; isverified is a Boolean that may be null.
     */
    public boolean isSelected = false;

}
