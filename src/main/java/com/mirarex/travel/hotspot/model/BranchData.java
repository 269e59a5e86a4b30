/*
 * Branch name and code pair that Gson reads from JSON and that Android passes between components
 * as a Parcelable holding two strings in a fixed order.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BranchData implements Parcelable {

	public final static Parcelable.Creator<BranchData> CREATOR = new Parcelable.Creator<BranchData>() {

		@SuppressWarnings({"unchecked"})
		public BranchData createFromParcel(Parcel in) {
			return new BranchData(in);
		}

		public BranchData[] newArray(int size) {
			return (new BranchData[size]);
		}

	};
	@SerializedName("branchName")
	public String branchName;
	@SerializedName("branchCode")
	public String branchCode;

	/**
	 * Reads branchName and then branchCode, matching writeToParcel; if the two sides fell out of
	 * step, the name and code would arrive swapped.
	 */
	public BranchData(Parcel in) {
		this.branchName = in.readString();
		this.branchCode = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(branchName);
		dest.writeString(branchCode);
	}
}
