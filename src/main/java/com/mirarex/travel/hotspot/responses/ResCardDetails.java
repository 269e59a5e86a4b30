/*
 * Response holding the common result and an ArrayList of saved cards read from cardDetailList.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.MyCard;

import java.util.ArrayList;

public class ResCardDetails {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("cardDetailList")
    public ArrayList<MyCard> cardDetailList = null;

}
