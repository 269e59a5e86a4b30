/*
 * Describes a gift plan bound from JSON: id, name, icon, ribbon text, content key, sign-up gift
 * code, and an amount split into a numeric value and a unit string. The value is a double, so
 * fractional amounts are kept.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Gift250MB {
    @SerializedName("detailContentKey")
    public String detailContentKey;
    @SerializedName("amountValue")
    public double amountValue;
    @SerializedName("amountUnit")
    public String amountUnit;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("ribbonText")
    public String ribbonText;
    @SerializedName("icon")
    public String icon;
    @SerializedName("signupGiftCode")
    public String signupGiftCode;
}
