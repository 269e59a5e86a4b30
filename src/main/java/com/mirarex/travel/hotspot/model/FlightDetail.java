package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import pe.b_2;

/**
 * Flight info passed as a Parcel. All four fields are strings, written and read in the same order,
 * so adding a field means changing both sides.
 */
public class FlightDetail implements Parcelable {
    @b_2("carrierCode")
    public String carrierCode;

    @b_2("flightNumber")
    public String flightNumber;

    @b_2("dateTime")
    public String dateTime;

    @b_2("airportCode")
    public String airportCode;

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

    /**
     * The flags argument is not used, so the output is the same for every value.
     */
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
