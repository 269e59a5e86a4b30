/*
 * Package offer read by Gson from JSON and passed between Android components as a Parcelable. The
 * parcel holds id, description and details as strings, then each price as a presence byte plus a
 * double, then the two campaign strings and the list of wifi plans. The Parcel constructor reads
 * them back in that same order.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductPackage implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("description")
    public String description;

    @SerializedName("details")
    public String details;

    @SerializedName("originalPrice")
    public Double originalPrice;

    @SerializedName("sellingPrice")
    public Double sellingPrice;

    @SerializedName("campaignName")
    public String campaignName;

    @SerializedName("campaignCode")
    public String campaignCode;

    /**
     * Starts null; a null list written with writeTypedList comes back as null from
     * createTypedArrayList.
     */
    @SerializedName("wifiPlans")
    public List<WifiPlan> wifiPlans = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.details);
        // A 0 byte marks a missing price and no double follows; a 1 byte is followed by the value.
        if (this.originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalPrice);
        }
        if (this.sellingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sellingPrice);
        }
        dest.writeString(this.campaignName);
        dest.writeString(this.campaignCode);
        // Each plan is written through WifiPlan's own parcel code, which is why WifiPlan has to be
        // Parcelable.
        dest.writeTypedList(this.wifiPlans);
    }

    public ProductPackage(Parcel in) {
        this.id = in.readString();
        this.description = in.readString();
        this.details = in.readString();
        if (in.readByte() == 0) {
            this.originalPrice = null;
        } else {
            this.originalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.sellingPrice = null;
        } else {
            this.sellingPrice = in.readDouble();
        }
        this.campaignName = in.readString();
        this.campaignCode = in.readString();
        // Rebuilds the plans into a new ArrayList using WifiPlan.CREATOR.
        this.wifiPlans = in.createTypedArrayList(WifiPlan.CREATOR);
    }

    /**
     * Android uses this field to recreate ProductPackage objects and arrays from a parcel.
     */
    public static final Creator<ProductPackage> CREATOR = new Creator<ProductPackage>() {
        @Override
        public ProductPackage createFromParcel(Parcel source) {
            return new ProductPackage(source);
        }

        @Override
        public ProductPackage[] newArray(int size) {
            return new ProductPackage[size];
        }
    };
}
