/*
 * Describes a data package with price, unit, selection state, count, colour and identifying
 * strings; Gson can read it, and Android components can pass it as a Parcelable. writeToParcel and
 * the Parcel constructor use one fixed order of twelve values, so a new field must be added to
 * both at the same place.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DataPackages implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public double price;
    @SerializedName("amountUnit")
    public String amountUnit;
    @SerializedName("isSelected")
    public boolean isSelected;
    @SerializedName("count")
    public int count;
    @SerializedName("colour")
    public String colour;
    /**
     * These five fields have no SerializedName and rely on Gson's field naming; both constructors
     * fill them.
     */
    public String package_name;
    public String package_id;
    public String category;
    public String slug;
    public String tier;

    /**
     * The parameter order puts amountUnit before price, unlike the field order, so positional
     * calls must follow the parameter list, not the declarations.
     */
    public DataPackages(int id, String name, String amountUnit, double price,
                        boolean isSelected, int count, String colour, String package_name,
                        String package_id, String category, String slug, String tier) {
        this.id = id;
        this.name = name;
        this.amountUnit = amountUnit;
        this.price = price;
        this.isSelected = isSelected;
        this.count = count;
        this.colour = colour;
        this.package_name = package_name;
        this.package_id = package_id;
        this.category = category;
        this.slug = slug;
        this.tier = tier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here (id, name, amountUnit, price, then the rest) is the contract the Parcel
        // constructor reads back.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(amountUnit);
        parcel.writeDouble(price);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeInt(count);
        parcel.writeString(colour);
        parcel.writeString(package_name);
        parcel.writeString(package_id);
        parcel.writeString(category);
        parcel.writeString(slug);
        parcel.writeString(tier);
    }

    /**
     * Reads the twelve values in the same order writeToParcel wrote them; if that order drifts,
     * price could be read from string bytes.
     */
    public DataPackages(Parcel in) {
        id = in.readInt();
        name = in.readString();
        amountUnit = in.readString();
        price = in.readDouble();
        isSelected = in.readByte() != 0;
        count = in.readInt();
        colour = in.readString();
        package_name = in.readString();
        package_id = in.readString();
        category = in.readString();
        slug = in.readString();
        tier = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel through the Parcel
     * constructor.
     */
    public static final Creator<DataPackages> CREATOR = new Creator<DataPackages>() {
        @Override
        public DataPackages createFromParcel(Parcel in) {
            return new DataPackages(in);
        }

        @Override
        public DataPackages[] newArray(int size) {
            return new DataPackages[size];
        }
    };
}
