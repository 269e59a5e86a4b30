/*
 * Holds a flight's carrier code, flight number, date-time string and airport code from JSON, and
 * makes them Parcelable. writeToParcel writes the four strings in declaration order, and the
 * Parcel constructor, reached via CREATOR, reads them in that same order. Because all four are
 * strings, reordering only one side would swap values without any error.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlightDetail implements Parcelable {
    @SerializedName("carrierCode")
    public String carrierCode;

    @SerializedName("flightNumber")
    public String flightNumber;

    @SerializedName("dateTime")
    public String dateTime;

    @SerializedName("airportCode")
    public String airportCode;

    /**
     * This is the only constructor, and it assigns the fields strictly in the written order.
     */
    public FlightDetail(Parcel in) {
        carrierCode = in.readString();
        flightNumber = in.readString();
        dateTime = in.readString();
        airportCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carrierCode);
        dest.writeString(flightNumber);
        dest.writeString(dateTime);
        dest.writeString(airportCode);
    }

    public static final Creator<FlightDetail> CREATOR = new Creator<FlightDetail>() {
        @Override
        public FlightDetail createFromParcel(Parcel in) {
            return new FlightDetail(in);
        }

        @Override
        public FlightDetail[] newArray(int size) {
            return new FlightDetail[size];
        }
    };
}
