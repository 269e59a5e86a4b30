package com.mirarex.travel.hotspot.responses;

import pe.b_2;

/**
 * Every value, including numeric-sounding ones, is a String; parse before doing arithmetic.
 */
public class ResMifi {

    @b_2("mifi_id")
    public String mifi_id;
    @b_2("zone")
    public String zone;
    @b_2("mcc")
    public String mcc;
    @b_2("network_signal")
    public String network_signal;
    @b_2("battery_remaining")
    public String battery_remaining;
    @b_2("device_connections")
    public String device_connections;


}
