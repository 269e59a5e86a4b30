/*
 * Returns the shared result and a QR code string for the reservation.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResWifiReservation {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("qrCode")
    public String qrCode;

}
