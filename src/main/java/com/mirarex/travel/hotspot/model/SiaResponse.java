/*
 * Holds a status, a message, a nullable count and an SIAData payload, read by Gson and parcelled
 * as part of ReservationPromoCode. Read and write order must match field for field.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SiaResponse implements Parcelable {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("previousReserveCount")
    public Integer previousReserveCount;
    @SerializedName("data")
    public SIAData data;

    public SiaResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        // Presence byte: 0 means the count was null and no int follows; otherwise the int follows.
        if (in.readByte() == 0) {
            previousReserveCount = null;
        } else {
            previousReserveCount = in.readInt();
        }
        // Reads the nested SIAData through its CREATOR and yields null if null was written.
        data = in.readParcelable(SIAData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        if (previousReserveCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(previousReserveCount);
        }
        // Written last, matching the constructor's read order.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<SiaResponse> CREATOR = new Creator<SiaResponse>() {
        @Override
        public SiaResponse createFromParcel(Parcel in) {
            return new SiaResponse(in);
        }

        @Override
        public SiaResponse[] newArray(int size) {
            return new SiaResponse[size];
        }
    };
}
