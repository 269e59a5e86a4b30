/*
 * Gson-filled referral entry with ids, dates as strings, content text, and the earned data amount
 * with its unit.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MyReferral {

    @SerializedName("userId")
    public String userId;
    @SerializedName("updateOn")
    public String updateOn;
    @SerializedName("friendId")
    public String friendId;
    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("content")
    public String content;
    @SerializedName("dataEarned")
    public double dataEarned;
    @SerializedName("dataAmountUnit")
    public String dataAmountUnit;
    @SerializedName("title")
    public String title;
    /**
     * number is a boxed Integer that stays null when absent, while type is a primitive int that
     * falls back to 0.
     */
    @SerializedName("number")
    public Integer number;
    @SerializedName("type")
    public int type;

}
