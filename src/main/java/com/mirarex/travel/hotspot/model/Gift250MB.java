package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class Gift250MB {
    @b_2("detailContentKey")
    public String detailContentKey;
    /**
     * amountValue is a double here, unlike the Integer amountValue in EsimDataPlanDetail.
     */
    @b_2("amountValue")
    public double amountValue;
    @b_2("amountUnit")
    public String amountUnit;
    @b_2("id")
    public String id;
    @b_2("name")
    public String name;
    @b_2("ribbonText")
    public String ribbonText;
    @b_2("icon")
    public String icon;
    @b_2("signupGiftCode")
    public String signupGiftCode;
}
