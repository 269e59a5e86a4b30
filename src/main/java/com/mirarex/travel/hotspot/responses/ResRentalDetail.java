/*
 * Carries the shared result and the rentHistory list; a missing key leaves the list null, not
 * empty.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.RentHistory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResRentalDetail {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("rentHistory")
    public List<RentHistory> rentHistory = null;
}
