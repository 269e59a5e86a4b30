/*
 * Body for a cancel request: one reservation number and a list of package ids, under the JSON keys
 * ReservationNo and PackageID.
 */
package com.mirarex.travel.hotspot.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqBodyCancelWifi {

    @SerializedName("ReservationNo")
    public String reservationNo;
    /**
     * Starts as null; until setPackageID is called, the getter returns null, not an empty list.
     */
    @SerializedName("PackageID")
    public List<String> packageID = null;

    public List<String> getPackageID() {
        return packageID;
    }

    public void setPackageID(List<String> packageID) {
        this.packageID = packageID;
    }

    public String getReservationNo() {
        return reservationNo;
    }

    public void setReservationNo(String reservationNo) {
        this.reservationNo = reservationNo;
    }
}
