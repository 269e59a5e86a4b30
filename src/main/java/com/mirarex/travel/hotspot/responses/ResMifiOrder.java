/*
 * Order reply nested inside ResMfiOrderRes, holding an integer result code, a ts value, an id and
 * the MifiOrder items under item_list.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MifiOrder;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ResMifiOrder {

    @SerializedName("result")
    public Integer result;

    @SerializedName("ts")
    public Long ts;

    @SerializedName("id")
    public String id;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList for item_list.
     */
    @SerializedName("item_list")
    public ArrayList<MifiOrder> mifiOrders;
}
