/*
 * Price summary for a package with an id, description, details, an original price and a selling
 * price, read by Gson and passed as a Parcelable. It matches ProductPackage's first five fields
 * and their parcel layout but carries no campaign data or plan list.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductPackages implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.details);
        // Each price is written as a presence byte: 0 for null with nothing after it, or 1
        // followed by the double.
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
    }

    /**
     * Reads the same five values in the same order writeToParcel writes them; a mismatch would
     * misread every later value.
     */
    public ProductPackages(Parcel in) {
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
    }

    /**
     * Android finds this field by name to rebuild the object from a parcel.
     */
    public static final Creator<ProductPackages> CREATOR = new Creator<ProductPackages>() {
        @Override
        public ProductPackages createFromParcel(Parcel source) {
            return new ProductPackages(source);
        }

        @Override
        public ProductPackages[] newArray(int size) {
            return new ProductPackages[size];
        }
    };
}
