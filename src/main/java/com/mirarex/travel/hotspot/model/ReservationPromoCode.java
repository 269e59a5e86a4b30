/*
 * Holds a promo code's details, read by Gson and made Parcelable so it can cross Android Parcel
 * boundaries, such as Intent extras. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, or every later field is read from the wrong bytes. The nested
 * SiaResponse is parcelled in turn through its own CREATOR.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReservationPromoCode implements Parcelable {
    @SerializedName("promoCode")
    public String promoCode;
    @SerializedName("promoCodeType")
    public Integer promoCodeType;
    @SerializedName("promoCodeSource")
    public String promoCodeSource;
    @SerializedName("promoCodeIssuer")
    public String promoCodeIssuer;
    @SerializedName("promoCodeStatus")
    public String promoCodeStatus;
    @SerializedName("partnerCode")
    public String partnerCode;
    @SerializedName("campaignCode")
    public String campaignCode;
    @SerializedName("campaignName")
    public String campaignName;
    @SerializedName("siaResponse")
    public SiaResponse siaResponse;

    public ReservationPromoCode(Parcel in) {
        promoCode = in.readString();
        // A presence byte comes before the nullable Integer: 0 means null and no int follows,
        // anything else means an int follows. For example, a type of 3 is written as byte 1 then
        // int 3.
        if (in.readByte() == 0) {
            promoCodeType = null;
        } else {
            promoCodeType = in.readInt();
        }
        promoCodeSource = in.readString();
        promoCodeIssuer = in.readString();
        promoCodeStatus = in.readString();
        partnerCode = in.readString();
        campaignCode = in.readString();
        campaignName = in.readString();
        // Passing SiaResponse's class loader lets the Parcel find that class; if a null was
        // written, readParcelable returns null.
        siaResponse = in.readParcelable(SiaResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoCode);
        // Mirrors the constructor's presence-byte check, so a null type writes only the byte 0.
        if (promoCodeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promoCodeType);
        }
        dest.writeString(promoCodeSource);
        dest.writeString(promoCodeIssuer);
        dest.writeString(promoCodeStatus);
        dest.writeString(partnerCode);
        dest.writeString(campaignCode);
        dest.writeString(campaignName);
        // This must stay last to match the read order in the constructor.
        dest.writeParcelable(siaResponse, flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ReservationPromoCode> CREATOR = new Creator<ReservationPromoCode>() {
        @Override
        public ReservationPromoCode createFromParcel(Parcel in) {
            return new ReservationPromoCode(in);
        }

        @Override
        public ReservationPromoCode[] newArray(int size) {
            return new ReservationPromoCode[size];
        }
    };
}
