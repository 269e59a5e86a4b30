/*
 * Response holding a success flag, a detail string and one CardDetailV2 object read from the data
 * key.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CardDetailV2;

public class ResCardDetailsv2 {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("detail")
    public String detail;
    @SerializedName("data")
    public CardDetailV2 cardDetailData;

}
