package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import pe.b_2;

/**
 * Wallet entry passed between Android components as a Parcel. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. A change to one side needs the same
 * change on the other.
 */
public class DataWallet implements Parcelable {
    @b_2("id")
    public String id;
    @b_2("description")
    public String description;
    @b_2("status")
    public Integer status;
    @b_2("fromAction")
    public String fromAction;
    @b_2("dataPlanId")
    public String dataPlanId;
    public double dataAmountValue;
    @b_2("partnerId")
    public String partnerId;
    @b_2("partnerName")
    public String partnerName;
    @b_2("remainingDataAmount")
    public double remainingDataAmount;
    @b_2("dataAmount")
    public double dataAmount;
    @b_2("dataUnit")
    public String dataUnit;
    @b_2("purchaseDate")
    public String purchaseDate;
    @b_2("expireDate")
    public String expireDate;
    @b_2("createdOn")
    public String createdOn;
    @b_2("fullName")
    public String fullName;
    @b_2("category")
    public String category;
    /**
     * Starts false. It is also carried through the Parcel as one byte.
     */
    public boolean isAnimate = false;

    @b_2("subcriptionId")
    public String subcriptionId;

    @b_2("isTransferAvailable")
    public boolean isTransferAvailable;

    @b_2("progresBarStatus")
    public String progresBarStatus;

    @b_2("planAction")
    public String planAction;

    @b_2("countryName")
    public String countryName;

    @b_2("regionName")
    public String regionName;

    @b_2("dataPlanText")
    public String dataPlanText;

    @b_2("tier")
    public String tier;

    @b_2("displayName")
    public String displayName;

    @b_2("dataPlanIcon")
    public String dataPlanIcon;

    @b_2("dataPlanTag")
    public String dataPlanTag;

    @b_2("usingDate")
    public String usingDate;

    @b_2("expireValue")
    public Integer expireValue;

    @b_2("subscriptionStatus")
    public Integer subscriptionStatus;

    @b_2("internalExpireDate")
    public String internalExpireDate;

    @b_2("internalUsingDate")
    public String internalUsingDate;

    @b_2("dataFromName")
    public String dataFromName;

    @b_2("planTransferText")
    public String planTransferText;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so one skipped or swapped read shifts every value after it.
     */
    public DataWallet(Parcel in) {
        id = in.readString();
        description = in.readString();
        // Each nullable Integer is preceded by a presence byte. A 0 byte means null with no int
        // after it. Any other byte means an int follows.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        fromAction = in.readString();
        dataPlanId = in.readString();
        dataAmountValue = in.readDouble();
        partnerId = in.readString();
        partnerName = in.readString();
        remainingDataAmount = in.readDouble();
        dataAmount = in.readDouble();
        dataUnit = in.readString();
        purchaseDate = in.readString();
        expireDate = in.readString();
        createdOn = in.readString();
        fullName = in.readString();
        category = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 0 or 1.
        isAnimate = in.readByte() != 0;
        subcriptionId = in.readString();
        isTransferAvailable = in.readByte() != 0;
        progresBarStatus = in.readString();
        planAction = in.readString();
        countryName = in.readString();
        regionName = in.readString();
        dataPlanText = in.readString();
        tier = in.readString();
        displayName = in.readString();
        dataPlanIcon = in.readString();
        dataPlanTag = in.readString();
        usingDate = in.readString();
        // Same presence-byte scheme as status, first for expireValue and then for
        // subscriptionStatus.
        if (in.readByte() == 0) {
            expireValue = null;
        } else {
            expireValue = in.readInt();
        }
        if (in.readByte() == 0) {
            subscriptionStatus = null;
        } else {
            subscriptionStatus = in.readInt();
        }
        internalExpireDate = in.readString();
        internalUsingDate = in.readString();
        dataFromName = in.readString();
        planTransferText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataWallet> CREATOR = new Creator<DataWallet>() {
        @Override
        public DataWallet createFromParcel(Parcel in) {
            return new DataWallet(in);
        }

        @Override
        public DataWallet[] newArray(int size) {
            return new DataWallet[size];
        }
    };

    /**
     * The flags argument is not used, so the output is the same for every value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(description);
        // Example: status 5 writes byte 1 and then int 5. A null status writes only byte 0, so the
        // reader must check that byte before reading an int.
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        parcel.writeString(fromAction);
        parcel.writeString(dataPlanId);
        parcel.writeDouble(dataAmountValue);
        parcel.writeString(partnerId);
        parcel.writeString(partnerName);
        parcel.writeDouble(remainingDataAmount);
        parcel.writeDouble(dataAmount);
        parcel.writeString(dataUnit);
        parcel.writeString(purchaseDate);
        parcel.writeString(expireDate);
        parcel.writeString(createdOn);
        parcel.writeString(fullName);
        parcel.writeString(category);
        parcel.writeByte((byte) (isAnimate ? 1 : 0));
        parcel.writeString(subcriptionId);
        parcel.writeByte((byte) (isTransferAvailable ? 1 : 0));
        parcel.writeString(progresBarStatus);
        parcel.writeString(planAction);
        parcel.writeString(countryName);
        parcel.writeString(regionName);
        parcel.writeString(dataPlanText);
        parcel.writeString(tier);
        parcel.writeString(displayName);
        parcel.writeString(dataPlanIcon);
        parcel.writeString(dataPlanTag);
        parcel.writeString(usingDate);
        if (expireValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(expireValue);
        }
        if (subscriptionStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(subscriptionStatus);
        }
        parcel.writeString(internalExpireDate);
        parcel.writeString(internalUsingDate);
        parcel.writeString(dataFromName);
        parcel.writeString(planTransferText);
    }
}
