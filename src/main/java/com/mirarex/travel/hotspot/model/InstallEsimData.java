package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class InstallEsimData {
    @b_2("qrcode")
    public String qrcode;

    @b_2("activateCode")
    public String activateCode;

    /**
     * This Boolean may be null. Unboxing it directly would throw NullPointerException.
     */
    @b_2("isShowOutOfEsimPopup")
    public Boolean isShowOutOfEsimPopup;
}
