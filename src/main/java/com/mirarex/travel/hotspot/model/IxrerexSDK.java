package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Holds a single token string, which stays null until assigned.
 */
public class IxrerexSDK {
    @b_2("token")
    public String token;
}
