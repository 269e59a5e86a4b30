/*
 * Carries a gift code and a popup flag, bound from the JSON keys code and isShowOnboardPopup.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class DefaultGiftCode {
    @SerializedName("code")
    public String code;

    @SerializedName("isShowOnboardPopup")
    public boolean isShowOnboardPopup;
}
