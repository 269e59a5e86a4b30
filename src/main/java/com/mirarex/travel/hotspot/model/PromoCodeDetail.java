/*
 * Pricing result for an applied promo code, read by Gson and passed as a Parcelable. All four
 * prices are primitive doubles, so a missing JSON value leaves 0.0 and no presence byte is needed
 * in the parcel.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromoCodeDetail implements Parcelable {

    @SerializedName("oldPrice")
    public double oldPrice;

    @SerializedName("newPrice")
    public double newPrice;

    @SerializedName("accuratePrice")
    public double accuratePrice;

    @SerializedName("promoCodeId")
    public String promoCodeId;

    @SerializedName("promoCode")
    public String promoCode;

    @SerializedName("description")
    public String description;

    @SerializedName("contentKey")
    public String contentKey;

    @SerializedName("discountPrice")
    public double discountPrice;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is oldPrice, newPrice, accuratePrice, the four strings, then
        // discountPrice; the constructor reads in that same order.
        dest.writeDouble(this.oldPrice);
        dest.writeDouble(this.newPrice);
        dest.writeDouble(this.accuratePrice);
        dest.writeString(this.promoCodeId);
        dest.writeString(this.promoCode);
        dest.writeString(this.description);
        dest.writeString(this.contentKey);
        dest.writeDouble(this.discountPrice);
    }

    /**
     * Reads exactly what writeToParcel wrote, in order; moving discountPrice in one method but not
     * the other would swap values without any error.
     */
    public PromoCodeDetail(Parcel in) {
        this.oldPrice = in.readDouble();
        this.newPrice = in.readDouble();
        this.accuratePrice = in.readDouble();
        this.promoCodeId = in.readString();
        this.promoCode = in.readString();
        this.description = in.readString();
        this.contentKey = in.readString();
        this.discountPrice = in.readDouble();
    }

    /**
     * Named CREATOR so that Android can find it when unparceling.
     */
    public static final Parcelable.Creator<PromoCodeDetail> CREATOR = new Parcelable.Creator<PromoCodeDetail>() {
        @Override
        public PromoCodeDetail createFromParcel(Parcel source) {
            return new PromoCodeDetail(source);
        }

        @Override
        public PromoCodeDetail[] newArray(int size) {
            return new PromoCodeDetail[size];
        }
    };
}
