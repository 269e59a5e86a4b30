package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import pe.JsonField;

/**
 * Customer profile. It is parceled by hand, so the write and read sides must stay in lockstep.
 */
public class CustomerDetails implements Parcelable {

    @JsonField("customerId")
    public String customerId;
    @JsonField("userId")
    public String userId;
    @JsonField("languageId")
    public String languageId;
    @JsonField("countryId")
    public String countryId;
    @JsonField("currencyId")
    public String currencyId;
    @JsonField("firstName")
    public String firstName;
    @JsonField("lastName")
    public String lastName;
    @JsonField("email")
    public String email;
    @JsonField("mobile")
    public String mobile;
    @JsonField("payPalId")
    public String payPalId;
    @JsonField("facebook")
    public String facebook;
    @JsonField("weChat")
    public String weChat;
    @JsonField("passportNo")
    public String passportNo;
    @JsonField("rate")
    public Integer rate;
    @JsonField("dateCreated")
    public String dateCreated;
    @JsonField("modifiedOn")
    public String modifiedOn;
    @JsonField("isActive")
    public Boolean isActive;
    @JsonField("countryName")
    public String countryName;
    @JsonField("currencyName")
    public String currencyName;
    @JsonField("languageName")
    public String languageName;
    @JsonField("stripeCustToken")
    public String stripeCustToken;
    @JsonField("profileImage")
    public String profileImage;
    @JsonField("salutationId")
    public String salutationId;
    @JsonField("billingEmail")
    public String billingEmail;
    @JsonField("mobileCountryCode")
    public Integer mobileCountryCode;
    @JsonField("purposeOfVisit")
    public String purposeOfVisit;
    @JsonField("fcmToken")
    public String fcmToken;

    @JsonField("payPalAccountType")
    public String payPalAccountType;

    @JsonField("google")
    public String google;

    @JsonField("apple")
    public String apple;


    @JsonField("birthDate")
    public String birthDate;


    /**
     * A no-argument constructor, for building an instance outside a parcel.
     */
    public CustomerDetails() {
    }


    public static final Creator<CustomerDetails> CREATOR = new Creator<CustomerDetails>() {
        @Override
        public CustomerDetails createFromParcel(Parcel in) {
            return new CustomerDetails(in);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only fields written here survive a parcel round trip. A new field needs a write here and a
     * read at the same position in CustomerDetails(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(userId);
        dest.writeString(languageId);
        dest.writeString(countryId);
        dest.writeString(currencyId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(facebook);
        dest.writeString(weChat);
        dest.writeString(passportNo);
        // A nullable Integer takes a flag byte: 0 for null, or 1 followed by the int.
        if (rate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rate);
        }
        dest.writeString(dateCreated);
        dest.writeString(modifiedOn);
        // The Boolean is packed into one byte: 0 is null, 1 is true, 2 is false.
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeString(countryName);
        dest.writeString(currencyName);
        dest.writeString(languageName);
        dest.writeString(stripeCustToken);
        dest.writeString(profileImage);
        dest.writeString(salutationId);
        dest.writeString(billingEmail);
        // Same flag-byte scheme as rate.
        if (mobileCountryCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mobileCountryCode);
        }
        dest.writeString(purposeOfVisit);
        dest.writeString(google);
        dest.writeString(payPalId);
        dest.writeString(fcmToken);
        dest.writeString(payPalAccountType);
        dest.writeString(apple);
        dest.writeString(birthDate);
    }

    /**
     * Reads must mirror writeToParcel exactly. One extra or missing read shifts every field after
     * it.
     */
    public CustomerDetails(Parcel in) {
        customerId = in.readString();
        userId = in.readString();
        languageId = in.readString();
        countryId = in.readString();
        currencyId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobile = in.readString();
        facebook = in.readString();
        weChat = in.readString();
        passportNo = in.readString();
        if (in.readByte() == 0) {
            rate = null;
        } else {
            rate = in.readInt();
        }
        dateCreated = in.readString();
        modifiedOn = in.readString();
        byte tmpIsActive = in.readByte();
        // Any byte other than 0 or 1 decodes to false, matching the 2 written for false.
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        countryName = in.readString();
        currencyName = in.readString();
        languageName = in.readString();
        stripeCustToken = in.readString();
        profileImage = in.readString();
        salutationId = in.readString();
        billingEmail = in.readString();
        if (in.readByte() == 0) {
            mobileCountryCode = null;
        } else {
            mobileCountryCode = in.readInt();
        }
        purposeOfVisit = in.readString();
        google = in.readString();
        payPalId = in.readString();
        fcmToken = in.readString();
        payPalAccountType = in.readString();
        apple = in.readString();
        birthDate = in.readString();
    }
}
