/*
 * Gson-filled pair of a nextCall string and an int popupType, which reads as 0 when the key is
 * missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class NextCallData {


    @SerializedName("nextCall")
    public String nextCall;
    @SerializedName("popupType")
    public int popupType;

}
