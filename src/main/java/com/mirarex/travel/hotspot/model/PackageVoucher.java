/*
 * Voucher record that Gson fills from JSON and that Android can pass as a Parcelable, for instance
 * nested inside MifiReservation. The parcel carries fourteen strings followed by three bytes, one
 * for each Boolean flag, and the Parcel constructor reads them in that same sequence. Each flag
 * uses three states so that null survives the round trip.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackageVoucher implements Parcelable {

    /**
     * Android rebuilds vouchers through createFromParcel, which MifiReservation reaches via
     * readParcelable with this class's loader.
     */
    public static final Creator<PackageVoucher> CREATOR = new Creator<PackageVoucher>() {
        @Override
        public PackageVoucher createFromParcel(Parcel in) {
            return new PackageVoucher(in);
        }

        @Override
        public PackageVoucher[] newArray(int size) {
            return new PackageVoucher[size];
        }
    };
    @SerializedName("productPackages")
    public ProductPackages productPackages;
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
    /**
     * Boxed Boolean, so this flag and the two after it can each be true, false or null, and the
     * parcel code keeps the three apart.
     */
    @SerializedName("isInstantConfirmation")
    public Boolean isInstantConfirmation;
    @SerializedName("isWhiteStockLast")
    public Boolean isWhiteStockLast;
    @SerializedName("isActive")
    public Boolean isActive;

    /**
     * Reads back in writeToParcel order. A string added in one method and not the other would
     * shift every later value, including the three flag bytes.
     */
    public PackageVoucher(Parcel in) {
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
        // A byte of 0 means null, 1 means true, and any other value, such as the 2 written for
        // false, means false. For example, 2 fails the == 0 test, then 2 == 1 is false, which
        // gives Boolean false.
        byte tmpIsInstantConfirmation = in.readByte();
        isInstantConfirmation = tmpIsInstantConfirmation == 0 ? null : tmpIsInstantConfirmation == 1;
        byte tmpIsWhiteStockLast = in.readByte();
        isWhiteStockLast = tmpIsWhiteStockLast == 0 ? null : tmpIsWhiteStockLast == 1;
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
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
        // Tri-state code: null writes 0, TRUE writes 1 and FALSE writes 2, so the reader can tell
        // a missing flag from a false one.
        dest.writeByte((byte) (isInstantConfirmation == null ? 0 : isInstantConfirmation ? 1 : 2));
        dest.writeByte((byte) (isWhiteStockLast == null ? 0 : isWhiteStockLast ? 1 : 2));
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
    }
}
