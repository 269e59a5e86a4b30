/*
 * One rental history record read by Gson, with order and serial numbers, a total, a status id,
 * three dates as strings and a list of rental detail entries.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RentHistory {

    @SerializedName("orderID")
    public String orderID;

    @SerializedName("serialNo")
    public String serialNo;

    @SerializedName("total")
    public Double total;

    @SerializedName("statusId")
    public Integer statusId;

    @SerializedName("createdDate")
    public String createdDate;

    @SerializedName("collectionDate")
    public String collectionDate;

    @SerializedName("returnedDate")
    public String returnedDate;

    /**
     * Gson matches this key exactly, so its spelling must stay as written.
     */
    @SerializedName("mifiRentalHistroyDetails")
    public List<MifiRentalHistroyDetail> mifiRentalHistroyDetails = null;

}
