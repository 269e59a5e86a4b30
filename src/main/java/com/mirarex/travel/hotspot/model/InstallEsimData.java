/*
 * Holds qrcode and activateCode strings plus a popup flag from JSON; the flag is a boxed Boolean
 * and may be null.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class InstallEsimData {
    @SerializedName("qrcode")
    public String qrcode;

    @SerializedName("activateCode")
    public String activateCode;

    @SerializedName("isShowOutOfEsimPopup")
    public Boolean isShowOutOfEsimPopup;
}
