package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pe.b_2;

/**
 * The parcel constructor and writeToParcel must read and write the same fields in the same order,
 * or later values land in the wrong fields.
 */
public class MifiReservation implements Parcelable {

    @b_2("promoCodeId")
    public String promoCodeId;
    @b_2("promoCode")
    public String promoCode;
    @b_2("reservationNo")
    public String reservationNo;
    @b_2("bookingDate")
    public String bookingDate;
    @b_2("arrivalDate")
    public String arrivalDate;
    @b_2("reservationStatus")
    public String reservationStatus;
    @b_2("partnerCode")
    public String partnerCode;
    @b_2("partnerName")
    public String partnerName;
    @b_2("packageVoucher")
    public PackageVoucher packageVoucher;

    @b_2("wifiPlans")
    public List<WifiPlan> wifiPlans = null;

    /**
     * Reads fields in the exact order that writeToParcel writes them.
     */
    public MifiReservation(Parcel in) {
        promoCodeId = in.readString();
        promoCode = in.readString();
        reservationNo = in.readString();
        bookingDate = in.readString();
        arrivalDate = in.readString();
        reservationStatus = in.readString();
        partnerCode = in.readString();
        partnerName = in.readString();
        // Uses the class loader of PackageVoucher so the nested parcelable can be rebuilt.
        packageVoucher = in.readParcelable(PackageVoucher.class.getClassLoader());
        // Pairs with writeTypedList; a null list written there is read back as null.
        wifiPlans = in.createTypedArrayList(WifiPlan.CREATOR);
    }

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
        // Order must match the parcel constructor exactly.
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
