/*
 * Holds the flight data carried inside SiaResponse: a ticket flag, arrival and departure
 * FlightDetail lists, and a group-booking flag. It can be read by Gson or passed through a Parcel.
 * The constructor and writeToParcel must process the four fields in the same order.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SIAData implements Parcelable {
    @SerializedName("sqOrMiTicket")
    public Boolean sqOrMiTicket;
    @SerializedName("arrivalToRequestedAirportList")
    public ArrayList<FlightDetail> arrivalToRequestedAirportList = null;
    @SerializedName("departureFromAirportList")
    public ArrayList<FlightDetail> departureFromAirportList = null;
    @SerializedName("groupBooking")
    public Boolean groupBooking;

    public SIAData(Parcel in) {
        byte tempSqOrMiTicket = in.readByte();
        // Nullable Booleans use three byte values: 0 for null, 1 for true and 2 for false. Any
        // non-zero value other than 1 decodes as false, so a written 2 reads back as false.
        sqOrMiTicket = tempSqOrMiTicket == 0 ? null : tempSqOrMiTicket == 1;
        // If a null list was written, createTypedArrayList returns null, so both lists keep their
        // nullability across a Parcel.
        arrivalToRequestedAirportList = in.createTypedArrayList(FlightDetail.CREATOR);
        departureFromAirportList = in.createTypedArrayList(FlightDetail.CREATOR);
        byte tmpGroupBooking = in.readByte();
        groupBooking = tmpGroupBooking == 0 ? null : tmpGroupBooking == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (sqOrMiTicket == null ? 0 : sqOrMiTicket ? 1 : 2));
        dest.writeTypedList(arrivalToRequestedAirportList);
        dest.writeTypedList(departureFromAirportList);
        // Uses the same 0/1/2 encoding the constructor expects for groupBooking.
        dest.writeByte((byte) (groupBooking == null ? 0 : groupBooking ? 1 : 2));
    }

    public static final Creator<SIAData> CREATOR = new Creator<SIAData>() {
        @Override
        public SIAData createFromParcel(Parcel in) {
            return new SIAData(in);
        }

        @Override
        public SIAData[] newArray(int size) {
            return new SIAData[size];
        }
    };
}
