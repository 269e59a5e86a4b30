/*
 * Describes one data plan delivered as JSON, binding each field through @SerializedName, and makes
 * it Parcelable so a plan can pass between Android components. writeToParcel and the Parcel
 * constructor, reached via CREATOR, must list the fields in identical order, because a Parcel is
 * read by position only. Three encodings appear: nullable Integer and Double fields get a presence
 * byte before the value, nullable Booleans get one tri-state byte, and technologyNetworks is
 * written as a string list. The four Object-typed partner fields take no part in parcelling.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Besides the Parcel constructor there is a name-only constructor and a no-argument one. Both
 * leave codeType at 0, the other boxed and reference fields null, and the numeric price at 0.
 */
public class EsimDataPlanDetail implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("amountId")
    public String amountId;
    @SerializedName("amountValue")
    public Integer amountValue;
    @SerializedName("amountUnit")
    public String amountUnit;
    @SerializedName("price")
    public double price;
    @SerializedName("discountedPrice")
    public Double discountedPrice;
    @SerializedName("type")
    public Integer type;
    @SerializedName("isFree")
    public Boolean isFree;
    @SerializedName("isSIA")
    public Boolean isSIA;
    @SerializedName("status")
    public Integer status;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("createdBy")
    public String createdBy;
    @SerializedName("modifiedOn")
    public String modifiedOn;
    @SerializedName("modifiedBy")
    public String modifiedBy;
    @SerializedName("expiredDate")
    public String expiredDate;
    @SerializedName("category")
    public String category;
    @SerializedName("themeColor")
    public String themeColor;
    @SerializedName("fontColor")
    public String fontcolor;
    @SerializedName("fontColor2")
    public String fontcolor2;
    @SerializedName("filterType")
    public Integer filterType;
    @SerializedName("detailContentKey")
    public String detailContentKey;
    @SerializedName("ribbonText")
    public String ribbonText;
    @SerializedName("ribbonTextContentId")
    public String ribbonTextContentId;
    @SerializedName("icon")
    public String icon;
    @SerializedName("coverageCountry")
    public String coverageCountry;
    @SerializedName("coverageCountryName")
    public String coverageCountryName;
    @SerializedName("coverageRegionName")
    public String coverageRegionName;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("dataAmountType")
    public String dataAmountType;
    @SerializedName("dataPlanType")
    public String dataPlanType;
    @SerializedName("validity")
    public String validity;
    @SerializedName("singtelPlanType")
    public String singtelPlanType;
    @SerializedName("guaranteeDetail")
    public String guaranteeDetail;
    @SerializedName("additionalDetail")
    public String additionalDetail;
    @SerializedName("firstText")
    public String firstText;
    @SerializedName("secondText")
    public String secondText;
    @SerializedName("slug")
    public String slug;
    @SerializedName("isShopeeVoucher")
    public Boolean isShopeeVoucher;
    @SerializedName("tier")
    public String tier;
    @SerializedName("expireUnit")
    public String expireUnit;
    @SerializedName("expireValue")
    public Integer expireValue;
    @SerializedName("unitOfAmount")
    public String unitOfAmount;
    /**
     * These four fields are typed Object, so Gson fills them with whatever JSON shape arrives: a
     * string, number, map or list. writeToParcel skips them, so a copy rebuilt from a parcel has
     * all four null.
     */
    @SerializedName("partnerEmail")
    public Object partnerEmail;
    @SerializedName("partnerId")
    public Object partnerId;
    @SerializedName("partnerName")
    public Object partnerName;
    @SerializedName("partnerShipId")
    public Object partnerShipId;
    @SerializedName("signupGiftCode")
    public String signupGiftCode;
    @SerializedName("specialFeatures")
    public String specialFeatures;
    @SerializedName("signupContentDetail")
    public String signupContentDetail;
    @SerializedName("technologyNetworks")
    public List<String> technologyNetworks;
    @SerializedName("isSelected")
    public Boolean isSelected;
    /**
     * Starts at 0 rather than null. When Gson builds a plan through the no-argument constructor
     * and the JSON lacks codeType, the 0 remains.
     */
    @SerializedName("codeType")
    public Integer codeType = 0;

    /**
     * Builds a plan carrying only a name; every other field keeps its default, including codeType
     * 0.
     */
    public EsimDataPlanDetail(String name){
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(image);
        parcel.writeString(amountId);
        // Presence byte: amountValue 500 is written as byte 1 then int 500, while null becomes a
        // lone 0 byte and the reader skips the int.
        if (amountValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(amountValue);
        }
        parcel.writeString(amountUnit);
        // price is a primitive double, so it is always written, whereas discountedPrice may be
        // null and gets a presence byte.
        parcel.writeDouble(price);
        if (discountedPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(discountedPrice);
        }
        if (type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(type);
        }
        // Tri-state byte: 0 for null, 1 for true, 2 for false. For example, isFree set to false
        // writes 2; the reader sees a nonzero byte that is not 1 and restores false.
        parcel.writeByte((byte) (isFree == null ? 0 : isFree ? 1 : 2));
        parcel.writeByte((byte) (isSIA == null ? 0 : isSIA ? 1 : 2));
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        parcel.writeString(createdOn);
        parcel.writeString(createdBy);
        parcel.writeString(modifiedOn);
        parcel.writeString(modifiedBy);
        parcel.writeString(expiredDate);
        parcel.writeString(category);
        parcel.writeString(themeColor);
        parcel.writeString(fontcolor);
        parcel.writeString(fontcolor2);
        // codeType is written here, between fontcolor2 and filterType rather than where it is
        // declared, and the reader takes it from the same spot.
        if (codeType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(codeType);
        }
        if (filterType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(filterType);
        }
        parcel.writeString(detailContentKey);
        parcel.writeString(ribbonText);
        parcel.writeString(ribbonTextContentId);
        parcel.writeString(icon);
        parcel.writeString(coverageCountry);
        parcel.writeString(coverageCountryName);
        parcel.writeString(coverageRegionName);
        parcel.writeString(regionId);
        parcel.writeString(dataAmountType);
        parcel.writeString(dataPlanType);
        parcel.writeString(validity);
        parcel.writeString(singtelPlanType);
        parcel.writeString(guaranteeDetail);
        parcel.writeString(additionalDetail);
        parcel.writeString(firstText);
        parcel.writeString(secondText);
        parcel.writeString(slug);
        parcel.writeByte((byte) (isShopeeVoucher == null ? 0 : isShopeeVoucher ? 1 : 2));
        parcel.writeString(tier);
        parcel.writeString(expireUnit);
        if (expireValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(expireValue);
        }
        parcel.writeString(unitOfAmount);
        parcel.writeString(signupGiftCode);
        parcel.writeString(specialFeatures);
        parcel.writeString(signupContentDetail);
        // Written as a string list; the reader rebuilds it with createStringArrayList, which
        // returns an ArrayList.
        parcel.writeStringList(technologyNetworks);
        parcel.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    /**
     * Android reads this static field to recreate plans. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<EsimDataPlanDetail> CREATOR = new Creator<EsimDataPlanDetail>() {
        @Override
        public EsimDataPlanDetail createFromParcel(Parcel in) {
            return new EsimDataPlanDetail(in);
        }

        @Override
        public EsimDataPlanDetail[] newArray(int size) {
            return new EsimDataPlanDetail[size];
        }
    };

    /**
     * Restores fields in writeToParcel's order. The field initializer sets codeType to 0 before
     * this body runs, but the value read from the parcel then replaces it, null included. The four
     * Object partner fields are not read and stay null.
     */
    public EsimDataPlanDetail(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        amountId = in.readString();
        if (in.readByte() == 0) {
            amountValue = null;
        } else {
            amountValue = in.readInt();
        }
        amountUnit = in.readString();
        price = in.readDouble();
        if (in.readByte() == 0) {
            discountedPrice = null;
        } else {
            discountedPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        byte tmpIsFree = in.readByte();
        isFree = tmpIsFree == 0 ? null : tmpIsFree == 1;
        byte tmpIsSIA = in.readByte();
        isSIA = tmpIsSIA == 0 ? null : tmpIsSIA == 1;
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdOn = in.readString();
        createdBy = in.readString();
        modifiedOn = in.readString();
        modifiedBy = in.readString();
        expiredDate = in.readString();
        category = in.readString();
        themeColor = in.readString();
        fontcolor = in.readString();
        fontcolor2 = in.readString();
        // A 0 presence byte restores codeType as null, overriding its initial 0.
        if (in.readByte() == 0) {
            codeType = null;
        } else {
            codeType = in.readInt();
        }
        if (in.readByte() == 0) {
            filterType = null;
        } else {
            filterType = in.readInt();
        }
        detailContentKey = in.readString();
        ribbonText = in.readString();
        ribbonTextContentId = in.readString();
        icon = in.readString();
        coverageCountry = in.readString();
        coverageCountryName = in.readString();
        coverageRegionName = in.readString();
        regionId = in.readString();
        dataAmountType = in.readString();
        dataPlanType = in.readString();
        validity = in.readString();
        singtelPlanType = in.readString();
        guaranteeDetail = in.readString();
        additionalDetail = in.readString();
        firstText = in.readString();
        secondText = in.readString();
        slug = in.readString();
        byte tmpIsShopeeVoucher = in.readByte();
        isShopeeVoucher = tmpIsShopeeVoucher == 0 ? null : tmpIsShopeeVoucher == 1;
        tier = in.readString();
        expireUnit = in.readString();
        if (in.readByte() == 0) {
            expireValue = null;
        } else {
            expireValue = in.readInt();
        }
        unitOfAmount = in.readString();
        signupGiftCode = in.readString();
        specialFeatures = in.readString();
        signupContentDetail = in.readString();
        technologyNetworks = in.createStringArrayList();
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    /**
     * Leaves every field at its default, with codeType 0. Gson can use this constructor to create
     * instances, so field initializers apply to decoded plans.
     */
    public EsimDataPlanDetail() {
    }
}
