/*
 * Pairs the shared result with a WifiProduct; the field is named _package because package is a
 * Java keyword.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.WifiProduct;

import com.google.gson.annotations.SerializedName;

public class ResWifiProduct {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("package")
    public WifiProduct _package;
}
