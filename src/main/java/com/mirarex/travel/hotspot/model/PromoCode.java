/*
 * Promo code record from JSON, carrying campaign data, nested SiaResponse and PackageVoucher
 * objects and an optional list of wifi plans, and also passable as a Parcelable. writeToParcel and
 * the Parcel constructor share one fixed field order: the promo code, its type, the seven strings,
 * the two nested parcelables and then the plan list.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PromoCode implements Parcelable {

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

    @SerializedName("campaignType")
    public String campaignType;

    @SerializedName("siaResponse")
    public SiaResponse siaResponse;

    @SerializedName("packageVoucher")
    public PackageVoucher packageVoucher;

    @SerializedName("wifiPlans")
    public ArrayList<WifiPlan> wifiPlans = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCode);
        // The type is boxed, so a presence byte comes first: 0 means null and no int follows,
        // while 1 means the int follows.
        if (this.promoCodeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.promoCodeType);
        }
        dest.writeString(this.promoCodeSource);
        dest.writeString(this.promoCodeIssuer);
        dest.writeString(this.promoCodeStatus);
        dest.writeString(this.partnerCode);
        dest.writeString(this.campaignCode);
        dest.writeString(this.campaignName);
        dest.writeString(this.campaignType);
        // writeParcelable records the object's class name before its contents, so a null here is
        // allowed and reads back as null.
        dest.writeParcelable(this.siaResponse, flags);
        dest.writeParcelable(this.packageVoucher, flags);
        dest.writeTypedList(this.wifiPlans);
    }

    public PromoCode(Parcel in) {
        this.promoCode = in.readString();
        if (in.readByte() == 0) {
            this.promoCodeType = null;
        } else {
            this.promoCodeType = in.readInt();
        }
        this.promoCodeSource = in.readString();
        this.promoCodeIssuer = in.readString();
        this.promoCodeStatus = in.readString();
        this.partnerCode = in.readString();
        this.campaignCode = in.readString();
        this.campaignName = in.readString();
        this.campaignType = in.readString();
        // Each nested object is loaded with its own class's class loader, so the recorded class
        // name can be resolved.
        this.siaResponse = in.readParcelable(SiaResponse.class.getClassLoader());
        this.packageVoucher = in.readParcelable(PackageVoucher.class.getClassLoader());
        // createTypedArrayList returns an ArrayList, matching the field's declared type; a null
        // list written earlier reads back as null.
        this.wifiPlans = in.createTypedArrayList(WifiPlan.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild PromoCode instances and arrays.
     */
    public static final Creator<PromoCode> CREATOR = new Creator<PromoCode>() {
        @Override
        public PromoCode createFromParcel(Parcel source) {
            return new PromoCode(source);
        }

        @Override
        public PromoCode[] newArray(int size) {
            return new PromoCode[size];
        }
    };
}
