/*
 * Bank name and code pair that Gson reads from JSON and that Android passes between components as
 * a Parcelable holding two strings in a fixed order.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankData implements Parcelable {

	public final static Parcelable.Creator<BankData> CREATOR = new Parcelable.Creator<BankData>() {

		@SuppressWarnings({"unchecked"})
		public BankData createFromParcel(Parcel in) {
			return new BankData(in);
		}

		public BankData[] newArray(int size) {
			return (new BankData[size]);
		}

	};
	@SerializedName("bankName")
	public String bankName;
	@SerializedName("bankCode")
	public String bankCode;

	/**
	 * Reads bankName and then bankCode, the order writeToParcel writes them; swapping either side
	 * would exchange the two values.
	 */
	public BankData(Parcel in) {
		this.bankName = in.readString();
		this.bankCode = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(bankName);
		dest.writeString(bankCode);
	}
}
