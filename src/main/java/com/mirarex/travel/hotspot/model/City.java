/*
 * Describes a city with its region and country, image, coordinates, distance and affiliate list;
 * Gson fills it, and Android components can pass it as a Parcelable. writeToParcel and the Parcel
 * constructor form one wire format: the constructor must read fields in exactly the order, and
 * with exactly the markers, that writeToParcel writes them, or every later field is misread. Each
 * nullable number is preceded by a presence byte, and topList uses a three-state byte.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class City implements Parcelable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("regionId")
    public Integer regionId;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("countryId")
    public Integer countryId;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("name")
    public String name;
    @SerializedName("cityUrl")
    public String cityUrl;
    @SerializedName("cityImage")
    public String cityImage;
    @SerializedName("createdOn")
    public String createdOn;
    /**
     * Boxed so that absent JSON stays null; the parcel format keeps this third state instead of
     * collapsing it to false.
     */
    @SerializedName("topList")
    public Boolean topList = null;
    @SerializedName("displayOrder")
    public Integer displayOrder;
    @SerializedName("selectedDestination")
    public String selectedDestination;
    /**
     * Has no SerializedName, yet it is written to the parcel, so the selection state survives a
     * round trip.
     */
    public boolean isSelect = false;

    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("distance")
    public Double distance;
    @SerializedName("description")
    public String description;
    @SerializedName("affiliates")
    public List<Affiliate> affiliates = null;

    /**
     * Rebuilds a City from a parcel produced by writeToParcel, mirroring that method step by step.
     */
    public City(Parcel in) {
        // A presence byte of 0 means the boxed value was null and no int follows; any other byte
        // means an int follows. For example, id = 42 is read as byte 1 and then int 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readInt();
        }
        if (in.readByte() == 0) {
            countryId = null;
        } else {
            countryId = in.readInt();
        }
        regionName = in.readString();
        countryName = in.readString();
        name = in.readString();
        cityUrl = in.readString();
        cityImage = in.readString();
        createdOn = in.readString();
        byte tmpTopList = in.readByte();
        // Decodes the three-state flag: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        topList = tmpTopList == 0 ? null : tmpTopList == 1;
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        selectedDestination = in.readString();
        isSelect = in.readByte() != 0;
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        description = in.readString();
        // Affiliate must itself be Parcelable and expose CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        affiliates = in.createTypedArrayList(Affiliate.CREATOR);
    }

    /**
     * Android uses this to rebuild City instances and arrays when unparceling; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each nullable Integer or Double is written as a presence byte (0 for null, 1 for set),
        // followed by the value only when it is set. A null regionId, for example, takes one byte
        // and no int.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        if (regionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(regionId);
        }
        if (countryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(countryId);
        }
        parcel.writeString(regionName);
        parcel.writeString(countryName);
        parcel.writeString(name);
        parcel.writeString(cityUrl);
        parcel.writeString(cityImage);
        parcel.writeString(createdOn);
        // Encodes null as 0, true as 1 and false as 2, so the reader can restore all three states.
        parcel.writeByte((byte) (topList == null ? 0 : topList ? 1 : 2));
        if (displayOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(displayOrder);
        }
        parcel.writeString(selectedDestination);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        if (latitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(latitude);
        }
        if (longitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(longitude);
        }
        if (distance == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(distance);
        }
        parcel.writeString(description);
        parcel.writeTypedList(affiliates);
    }
}
