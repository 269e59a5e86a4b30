/*
 * Reservation record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in one fixed sequence, and the Parcel constructor
 * reads them back in that same sequence, so the two must change together. The nested voucher and
 * the plan list go through their own Parcelable code, which makes PackageVoucher and WifiPlan part
 * of this round trip.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MifiReservation implements Parcelable {

    @SerializedName("promoCodeId")
    public String promoCodeId;
    @SerializedName("promoCode")
    public String promoCode;
    @SerializedName("reservationNo")
    public String reservationNo;
    @SerializedName("bookingDate")
    public String bookingDate;
    @SerializedName("arrivalDate")
    public String arrivalDate;
    @SerializedName("reservationStatus")
    public String reservationStatus;
    @SerializedName("partnerCode")
    public String partnerCode;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("packageVoucher")
    public PackageVoucher packageVoucher;

    /**
     * If this stays null, writeTypedList records the null and createTypedArrayList gives null
     * back. The round trip therefore keeps null distinct from an empty list.
     */
    @SerializedName("wifiPlans")
    public List<WifiPlan> wifiPlans = null;

    public MifiReservation(Parcel in) {
        promoCodeId = in.readString();
        promoCode = in.readString();
        reservationNo = in.readString();
        bookingDate = in.readString();
        arrivalDate = in.readString();
        reservationStatus = in.readString();
        partnerCode = in.readString();
        partnerName = in.readString();
        // Uses PackageVoucher's class loader so the nested object can be rebuilt. A null voucher
        // written by writeParcelable comes back as null.
        packageVoucher = in.readParcelable(PackageVoucher.class.getClassLoader());
        wifiPlans = in.createTypedArrayList(WifiPlan.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes that writeToParcel
     * produced, and calls newArray when it needs a typed array.
     */
    public static final Creator<MifiReservation> CREATOR = new Creator<MifiReservation>() {
        @Override
        public MifiReservation createFromParcel(Parcel in) {
            return new MifiReservation(in);
        }

        @Override
        public MifiReservation[] newArray(int size) {
            return new MifiReservation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoCodeId);
        dest.writeString(promoCode);
        dest.writeString(reservationNo);
        dest.writeString(bookingDate);
        dest.writeString(arrivalDate);
        dest.writeString(reservationStatus);
        dest.writeString(partnerCode);
        dest.writeString(partnerName);
        dest.writeParcelable(packageVoucher, flags);
        dest.writeTypedList(wifiPlans);
    }
}
