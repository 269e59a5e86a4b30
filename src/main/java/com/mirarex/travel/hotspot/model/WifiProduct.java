/*
 * Holds one WiFi product that Gson fills from JSON through the @SerializedName keys, and lets it
 * be passed between Android components as a Parcelable. writeToParcel writes the fourteen strings,
 * then the three nullable flags as one byte each, then the two partner strings and the package
 * list. The Parcel constructor reads them back in exactly that order, so any field added, removed
 * or moved must change in both places. CREATOR is what the platform calls to rebuild single
 * instances and arrays from a Parcel.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WifiProduct implements Parcelable {

    /**
     * Required by the Parcelable contract; createFromParcel hands the Parcel to the constructor
     * below, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<WifiProduct> CREATOR = new Creator<WifiProduct>() {
        @Override
        public WifiProduct createFromParcel(Parcel in) {
            return new WifiProduct(in);
        }

        @Override
        public WifiProduct[] newArray(int size) {
            return new WifiProduct[size];
        }
    };
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("priceRemarks")
    public String priceRemarks;
    @SerializedName("description")
    public String description;
    @SerializedName("importantInfo")
    public String importantInfo;
    @SerializedName("additionalTips")
    public String additionalTips;
    @SerializedName("howToUseVoucher")
    public String howToUseVoucher;
    @SerializedName("validityAndCancellation")
    public String validityAndCancellation;
    @SerializedName("address")
    public String address;
    @SerializedName("productOpeningHours")
    public String productOpeningHours;
    @SerializedName("duration")
    public String duration;
    @SerializedName("web")
    public String web;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("isInstantConfirmation")
    public Boolean isInstantConfirmation;
    @SerializedName("isWhiteStockLast")
    public Boolean isWhiteStockLast;
    @SerializedName("isActive")
    public Boolean isActive;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("partnerCode")
    public String partnerCode;
    /**
     * Starts as null and stays null when the JSON has no productPackages key, so callers must
     * check before iterating.
     */
    @SerializedName("productPackages")
    public ArrayList<ProductPackage> productPackages = null;

    /**
     * Each read must match the matching write in writeToParcel in type and position, because a
     * Parcel holds no field names and a shift would put every later value in the wrong field.
     */
    public WifiProduct(Parcel in) {
        id = in.readString();
        name = in.readString();
        subTitle = in.readString();
        priceRemarks = in.readString();
        description = in.readString();
        importantInfo = in.readString();
        additionalTips = in.readString();
        howToUseVoucher = in.readString();
        validityAndCancellation = in.readString();
        address = in.readString();
        productOpeningHours = in.readString();
        duration = in.readString();
        web = in.readString();
        imageUrl = in.readString();
        // Nullable booleans are stored as a byte: 0 = null, 1 = true, 2 = false
        byte tmpIsInstantConfirmation = in.readByte();
        // Worked example: a byte of 2 is not 0, and 2 == 1 is false, so the field becomes false.
        // Any nonzero byte other than 1 would also read as false.
        isInstantConfirmation = tmpIsInstantConfirmation == 0 ? null : tmpIsInstantConfirmation == 1;
        byte tmpIsWhiteStockLast = in.readByte();
        isWhiteStockLast = tmpIsWhiteStockLast == 0 ? null : tmpIsWhiteStockLast == 1;
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        partnerName = in.readString();
        partnerCode = in.readString();
        // Uses ProductPackage.CREATOR to rebuild each element. A null list written by
        // writeTypedList comes back as null here, not as an empty list.
        productPackages = in.createTypedArrayList(ProductPackage.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(subTitle);
        dest.writeString(priceRemarks);
        dest.writeString(description);
        dest.writeString(importantInfo);
        dest.writeString(additionalTips);
        dest.writeString(howToUseVoucher);
        dest.writeString(validityAndCancellation);
        dest.writeString(address);
        dest.writeString(productOpeningHours);
        dest.writeString(duration);
        dest.writeString(web);
        dest.writeString(imageUrl);
        // Nested ternary, worked example: Boolean.FALSE is not null, so it unboxes to false and
        // the byte written is 2.
        dest.writeByte((byte) (isInstantConfirmation == null ? 0 : isInstantConfirmation ? 1 : 2));
        dest.writeByte((byte) (isWhiteStockLast == null ? 0 : isWhiteStockLast ? 1 : 2));
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeString(partnerName);
        dest.writeString(partnerCode);
        // Must stay the last write, because the constructor reads the typed list last.
        dest.writeTypedList(productPackages);
    }
}
