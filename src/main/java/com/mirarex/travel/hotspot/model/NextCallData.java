package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class NextCallData {


    @b_2("nextCall")
    public String nextCall;
    /**
     * popupType is a primitive int, so it reads 0 when unset.
     */
    @b_2("popupType")
    public int popupType;

}
