/*
 * Response holding a success flag, a detail string and the cashback summary from the data key.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CashbackSummary;

public class ResCashBackSummery {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    /**
     * Defaults to an empty string when the key is absent, but an explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("detail")
    public String detail = "";
    @SerializedName("data")
    public CashbackSummary cashbackSummaryResult;

}
