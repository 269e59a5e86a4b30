/*
 * One entry in a rental's package history: a creation timestamp string and a rental number, both
 * read by Gson.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class RentalPkgHistoryList {
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("rentalNo")
    public String rentalNo;
}
