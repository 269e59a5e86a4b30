/*
 * Holds the shared result and a list of MifiReservation entries that stays null when
 * "reservations" is absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MifiReservation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResReservation {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("reservations")
    public List<MifiReservation> reservations = null;
}
