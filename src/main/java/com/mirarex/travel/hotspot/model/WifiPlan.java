/*
 * Holds one purchasable Wi-Fi plan, read by Gson and made Parcelable for passing between Android
 * components. The Parcel constructor and writeToParcel must handle the ten fields in the same
 * order. Nullable numbers are preceded by a presence byte, and nullable Booleans use a single byte
 * with 0 for null, 1 for true and 2 for false.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WifiPlan implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("kioskOptionId")
    public Integer kioskOptionId;
    @SerializedName("name")
    public String name;
    @SerializedName("originalPrice")
    public Double originalPrice;
    @SerializedName("sellingPrice")
    public Double sellingPrice;
    @SerializedName("sequence")
    public Integer sequence;
    @SerializedName("isDefault")
    public Boolean isDefault;
    @SerializedName("details")
    public String details;
    /**
     * The JSON key is IsSelected with a capital I. The field starts at false and becomes null only
     * if the JSON holds an explicit null.
     */
    @SerializedName("IsSelected")
    public Boolean isSelected = false;

    public WifiPlan(Parcel in) {
        id = in.readString();
        packageId = in.readString();
        // Presence byte: 0 means null with nothing following, 1 means the value follows. The same
        // pattern repeats for the two prices and sequence.
        if (in.readByte() == 0) {
            kioskOptionId = null;
        } else {
            kioskOptionId = in.readInt();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            originalPrice = null;
        } else {
            originalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            sellingPrice = null;
        } else {
            sellingPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
        byte tmpIsDefault = in.readByte();
        // A byte of 0 gives null, 1 gives true and 2 gives false.
        isDefault = tmpIsDefault == 0 ? null : tmpIsDefault == 1;
        details = in.readString();
        byte tmpIsSelected = in.readByte();
        // A byte of 0 gives null, even though isSelected starts as false when a plan is created
        // normally.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(packageId);
        if (kioskOptionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(kioskOptionId);
        }
        dest.writeString(name);
        if (originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(originalPrice);
        }
        if (sellingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sellingPrice);
        }
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
        // For example, isDefault = false writes 2, which the constructor decodes back to false.
        dest.writeByte((byte) (isDefault == null ? 0 : isDefault ? 1 : 2));
        dest.writeString(details);
        // Must stay the last write, to match the constructor's final read.
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    public static final Creator<WifiPlan> CREATOR = new Creator<WifiPlan>() {
        @Override
        public WifiPlan createFromParcel(Parcel in) {
            return new WifiPlan(in);
        }

        @Override
        public WifiPlan[] newArray(int size) {
            return new WifiPlan[size];
        }
    };
}
