/*
 * Groups the three activity lists of a cashback account: earnings and visits share one click-data
 * type, and withdrawals have their own.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CustomerClickData;
import com.mirarex.travel.hotspot.model.CustomerWithdrawalData;

public class CashbackActivities {

    @SerializedName("earnings")
    public CustomerClickData earnings;
    @SerializedName("visits")
    public CustomerClickData visits;
    @SerializedName("withdrawals")
    public CustomerWithdrawalData withdrawals;

}
