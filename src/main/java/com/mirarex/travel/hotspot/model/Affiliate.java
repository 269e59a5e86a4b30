/*
 * Affiliate entry that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read fields in the same
 * order, because a Parcel carries no field names. A nullable Integer or Double is written as a
 * presence byte followed by the value, and a nullable Boolean as a single byte that holds three
 * states. isSelect and packageName have no JSON key, so they travel only through the parcel or the
 * constructors.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Affiliate implements Parcelable {

	/**
	 * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
	 * and newArray returns an array of the given size filled with nulls.
	 */
	public final static Parcelable.Creator<Affiliate> CREATOR = new Parcelable.Creator<Affiliate>() {

		@SuppressWarnings({"unchecked"})
		public Affiliate createFromParcel(Parcel in) {
			return new Affiliate(in);
		}

		public Affiliate[] newArray(int size) {
			return (new Affiliate[size]);
		}

	};

	@SerializedName("id")
	public Integer id;
	@SerializedName("name")
	public String name;
	@SerializedName("weblink")
	public String weblink;
	@SerializedName("clickIdParam")
	public String clickIdParam;
	@SerializedName("categoryLogo")
	public String categoryLogo;
	@SerializedName("recentlyViewedLogo")
	public String recentlyViewedLogo;
	@SerializedName("loadingLogo")
	public String loadingLogo;
    @SerializedName("cashbackLogo")
    public String cashbackLogo;
	@SerializedName("newLogo")
	public Object newLogo;
	@SerializedName("internalName")
	public String internalName;
	@SerializedName("displayOrder")
	public Integer displayOrder;
	@SerializedName("categoryId")
	public Integer categoryId;
	@SerializedName("category")
	public String category;
	@SerializedName("upto")
	public Boolean upto;
	@SerializedName("cashbackPercentage")
	public Double cashbackPercentage;
	@SerializedName("isActive")
	public Boolean isActive;
	@SerializedName("createdOn")
	public String createdOn;
	@SerializedName("lastURL")
	public String lastURL;
	@SerializedName("description")
	public String description;
	@SerializedName("promoEndDesc")
	public String promoEndDesc;
	@SerializedName("secondLogo")
	public String secondLogo;
	@SerializedName("content")
	public String content;
	@SerializedName("themeColor")
	public String themeColor;
	/**
	 * Has no JSON key; it starts false and goes through the parcel as a 0 or 1 byte.
	 */
	public boolean isSelect = false;
	public String packageName;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding a field to one side only
	 * would shift every later read onto the wrong data.
	 */
	public Affiliate(Parcel in) {
		// A zero presence byte means id was null, so no int follows it.
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		name = in.readString();
		weblink = in.readString();
		clickIdParam = in.readString();
		categoryLogo = in.readString();
		recentlyViewedLogo = in.readString();
		loadingLogo = in.readString();
        cashbackLogo = in.readString();
		internalName = in.readString();
		if (in.readByte() == 0) {
			displayOrder = null;
		} else {
			displayOrder = in.readInt();
		}
		if (in.readByte() == 0) {
			categoryId = null;
		} else {
			categoryId = in.readInt();
		}
		category = in.readString();
		// 0 = null, 1 = true, anything else = false
		byte uptoVal = in.readByte();
		upto = uptoVal == 0x00 ? null : Boolean.valueOf(uptoVal == 0x01);
		if (in.readByte() == 0) {
			cashbackPercentage = null;
		} else {
			cashbackPercentage = in.readDouble();
		}
		byte isActiveVal = in.readByte();
		isActive = isActiveVal == 0x00 ? null : Boolean.valueOf(isActiveVal == 0x01);
		createdOn = in.readString();
		lastURL = in.readString();
		// isSelect sits between lastURL and description here, just as it does in writeToParcel.
		isSelect = in.readByte() != 0;
		description = in.readString();
		promoEndDesc = in.readString();
		packageName = in.readString();
		themeColor = in.readString();
	}

	public Affiliate() {
	}
	public Affiliate(Integer id) {
		this.id = id;
	}
	/**
	 * Sets only the listed fields; all the others stay null and isSelect stays false.
	 */
	public Affiliate(Integer id, String name,
					 String weblink, String categoryLogo, String loadingLogo,
					 Boolean upto, Double cashbackPercentage, String description, String promoEndDesc,
					 String packageName) {
		this.id = id;
		this.name = name;
		this.weblink = weblink;
		this.categoryLogo = categoryLogo;
		this.loadingLogo = loadingLogo;
		this.upto = upto;
		this.cashbackPercentage = cashbackPercentage;
		this.description = description;
		this.promoEndDesc = promoEndDesc;
		this.packageName = packageName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null id writes only the byte 0; an id of 7 writes the byte 1 and then the int 7.
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(id);
		}
		dest.writeString(name);
		dest.writeString(weblink);
		dest.writeString(clickIdParam);
		dest.writeString(categoryLogo);
		dest.writeString(recentlyViewedLogo);
		dest.writeString(loadingLogo);
        dest.writeString(cashbackLogo);
		dest.writeString(internalName);
		if (displayOrder == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(displayOrder);
		}
		if (categoryId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(categoryId);
		}
		dest.writeString(category);
		// Encodes null as 0, true as 1 and false as 2, so a null upto survives the round trip
		// instead of turning into false.
		dest.writeByte((byte) (upto == null ? 0x00 : upto ? 0x01 : 0x02));
		if (cashbackPercentage == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeDouble(cashbackPercentage);
		}
		dest.writeByte((byte) (isActive == null ? 0x00 : isActive ? 0x01 : 0x02));
		dest.writeString(createdOn);
		dest.writeString(lastURL);
		dest.writeByte((byte) (isSelect ? 0x01 : 0x00));
		dest.writeString(description);
		dest.writeString(promoEndDesc);
		dest.writeString(packageName);
		dest.writeString(themeColor);
	}
}
