/*
 * Product record filled by Gson from JSON or by the constructor, and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order, since a Parcel carries no field names; any change to one needs
 * the mirror change in the other. Nullable boxed numbers travel as a presence byte, followed by
 * the value only when it is present. Focused and displayOrder are not part of the parcel, so a
 * rebuilt copy has Focused false and displayOrder null.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

    public String title;
    public String imageName;
    public boolean selection;
    /**
     * Written last by writeToParcel and read last by the Parcel constructor.
     */
    public int position;
    public boolean Focused;
    public void setFocused(boolean focused) {
        Focused = focused;
    }
    public boolean getFocused() {
        return Focused;
    }

    /**
     * Sets only id, title, image, selection and price; every other field stays null or false. The
     * double price is boxed, so it is never null when built this way.
     */
    public Product(String id, String title, String image, boolean selection, double price) {
        this.id = id;
        this.title = title;
        this.imageName = image;
        this.selection = selection;
        this.price = price;
    }

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public Double price;

    @SerializedName("productUrl")
    public String productUrl;

    @SerializedName("productImage")
    public String productImage;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives in its own generic form, for
     * example a Double for a number or a String for text.
     */
    @SerializedName("displayOrder")
    public Object displayOrder;

    @SerializedName("regionId")
    public Integer regionId;

    @SerializedName("countryId")
    public Integer countryId;

    @SerializedName("cityId")
    public Integer cityId;

    @SerializedName("categoryId")
    public Integer categoryId;

    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("affiliateId")
    public Integer affiliateId;

    @SerializedName("affiliateName")
    public String affiliateName;

    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("topList")
    public Boolean topList;

    @SerializedName("distance")
    public Double distance;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.imageName);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.selection ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // A 0 byte marks a null price and nothing follows it; a 1 byte is followed by the double,
        // so 12.5 writes 1 and then 12.5. The same pattern repeats for each boxed number below.
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        dest.writeString(this.productUrl);
        dest.writeString(this.productImage);
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        if (this.regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.regionId);
        }
        if (this.countryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.countryId);
        }
        if (this.cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cityId);
        }
        if (this.categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.categoryId);
        }
        dest.writeString(this.categoryName);
        if (this.affiliateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.affiliateId);
        }
        dest.writeString(this.affiliateName);
        dest.writeString(this.createdOn);
        // topList has three states packed into one byte: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.topList == null ? 0 : this.topList ? 1 : 2));
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.distance);
        }
        dest.writeInt(this.position);
    }

    public Product() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reading one out of order
     * shifts every later value.
     */
    public Product(Parcel in) {
        this.title = in.readString();
        this.imageName = in.readString();
        this.selection = in.readByte() != 0;
        this.id = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        this.productUrl = in.readString();
        this.productImage = in.readString();
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.regionId = null;
        } else {
            this.regionId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.countryId = null;
        } else {
            this.countryId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.cityId = null;
        } else {
            this.cityId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = in.readInt();
        }
        this.categoryName = in.readString();
        if (in.readByte() == 0) {
            this.affiliateId = null;
        } else {
            this.affiliateId = in.readInt();
        }
        this.affiliateName = in.readString();
        this.createdOn = in.readString();
        byte tmpTopList = in.readByte();
        // Maps the byte back: 0 gives null, 1 gives true and 2 gives false.
        this.topList = tmpTopList == 0 ? null : tmpTopList == 1;
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        this.position = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild Products from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new Product[size];
        }
    };
}
