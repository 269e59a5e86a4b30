/*
 * Holds one data-wallet entry decoded from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Each annotated field is bound to the key named in its
 * @SerializedName. writeToParcel flattens every field into a Parcel in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. A Parcel
 * carries no field names, so the two sequences must stay in step; a single shift makes every later
 * read land on the wrong value. Nullable Integers are preceded by a presence byte, and booleans
 * travel as single bytes.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are public, mutable and unvalidated. Amounts are primitive doubles, while status,
 * expireValue and subscriptionStatus are boxed Integers so that an absent value can stay null.
 */
public class DataWallet implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("description")
    public String description;
    @SerializedName("status")
    public Integer status;
    @SerializedName("fromAction")
    public String fromAction;
    @SerializedName("dataPlanId")
    public String dataPlanId;
    public double dataAmountValue;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("remainingDataAmount")
    public double remainingDataAmount;
    @SerializedName("dataAmount")
    public double dataAmount;
    @SerializedName("dataUnit")
    public String dataUnit;
    @SerializedName("purchaseDate")
    public String purchaseDate;
    @SerializedName("expireDate")
    public String expireDate;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("category")
    public String category;
    public boolean isAnimate = false;

    @SerializedName("subcriptionId")
    public String subcriptionId;

    @SerializedName("isTransferAvailable")
    public boolean isTransferAvailable;

    @SerializedName("progresBarStatus")
    public String progresBarStatus;

    @SerializedName("planAction")
    public String planAction;

    @SerializedName("countryName")
    public String countryName;

    @SerializedName("regionName")
    public String regionName;

    @SerializedName("dataPlanText")
    public String dataPlanText;

    @SerializedName("tier")
    public String tier;

    @SerializedName("displayName")
    public String displayName;

    @SerializedName("dataPlanIcon")
    public String dataPlanIcon;

    @SerializedName("dataPlanTag")
    public String dataPlanTag;

    @SerializedName("usingDate")
    public String usingDate;

    @SerializedName("expireValue")
    public Integer expireValue;

    @SerializedName("subscriptionStatus")
    public Integer subscriptionStatus;

    @SerializedName("internalExpireDate")
    public String internalExpireDate;

    @SerializedName("internalUsingDate")
    public String internalUsingDate;

    @SerializedName("dataFromName")
    public String dataFromName;

    @SerializedName("planTransferText")
    public String planTransferText;

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it: strings with readString,
     * doubles with readDouble, and each flagged Integer or boolean starting with a byte. A new
     * field needs its read here and its write in writeToParcel at the same position.
     */
    public DataWallet(Parcel in) {
        id = in.readString();
        description = in.readString();
        // A zero presence byte means status was null when written and no int follows. For example,
        // status 3 arrives as byte 1 then int 3 and is restored as 3.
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
        // Any nonzero byte restores true, although writeToParcel only ever emits 0 or 1.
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
        // Uses the same presence-byte scheme for expireValue and then subscriptionStatus. These
        // two blocks must keep the order used in writeToParcel.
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

    /**
     * Android reads this static field to recreate entries. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(description);
        // A null status becomes a lone 0 byte, and a present one becomes byte 1 followed by the
        // int, which tells the reader whether to consume an int.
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
