/*
 * Response wrapping CashbackActivities under data, with a detail string that defaults to empty.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCashbackActivities {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail = "";
    @SerializedName("data")
    public CashbackActivities cashbackActivities;

}
