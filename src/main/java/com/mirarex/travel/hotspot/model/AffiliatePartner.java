/*
 * Partner record that Gson fills from JSON and Android passes between components as a Parcelable.
 * The Parcel constructor reads id as a presence byte plus an int, then five strings, then isSelect
 * as one byte, which is exactly the order writeToParcel uses.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AffiliatePartner implements Parcelable {

	public final static Parcelable.Creator<AffiliatePartner> CREATOR = new Parcelable.Creator<AffiliatePartner>() {

		@SuppressWarnings({"unchecked"})
		public AffiliatePartner createFromParcel(Parcel in) {
			return new AffiliatePartner(in);
		}

		public AffiliatePartner[] newArray(int size) {
			return (new AffiliatePartner[size]);
		}

	};

	@SerializedName("id")
	public Integer id;
	@SerializedName("weblink")
	public String weblink;
	@SerializedName("name")
	public String name;
	@SerializedName("internalName")
	public String internalName;
	@SerializedName("languageId")
	public String languageId;
	@SerializedName("identifierBooking")
	public String identifierBooking;
	/**
	 * Local selection flag with no JSON key; it starts false and is carried through the parcel.
	 */
	public boolean isSelect = false;

	/**
	 * Field order here must match writeToParcel, or later strings would be read into the wrong
	 * fields.
	 */
	public AffiliatePartner(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		weblink = in.readString();
		name = in.readString();
		internalName = in.readString();
		languageId = in.readString();
		identifierBooking = in.readString();
		isSelect = in.readByte() != 0;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null id writes only the byte 0, so the reader skips readInt; a non-null id writes 1
		// and then the value.
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(id);
		}
		dest.writeString(weblink);
		dest.writeString(name);
		dest.writeString(internalName);
		dest.writeString(languageId);
		dest.writeString(identifierBooking);
		dest.writeByte((byte) (isSelect ? 0x01 : 0x00));
	}
}
