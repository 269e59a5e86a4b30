/*
 * Holds a customer profile (ids, names, contact data, linked account fields, locale and currency,
 * tokens and birth date); Gson maps it, and Android components can pass it as a Parcelable.
 * writeToParcel and the Parcel constructor share one ordered format that does not follow the field
 * declaration order: payPalId is written and read after google, not after mobile. Any added field
 * must go into both methods at the same position, or every later value shifts.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerDetails implements Parcelable {

    @SerializedName("customerId")
    public String customerId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("languageId")
    public String languageId;
    @SerializedName("countryId")
    public String countryId;
    @SerializedName("currencyId")
    public String currencyId;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("payPalId")
    public String payPalId;
    @SerializedName("facebook")
    public String facebook;
    @SerializedName("weChat")
    public String weChat;
    @SerializedName("passportNo")
    public String passportNo;
    @SerializedName("rate")
    public Integer rate;
    @SerializedName("dateCreated")
    public String dateCreated;
    @SerializedName("modifiedOn")
    public String modifiedOn;
    @SerializedName("isActive")
    public Boolean isActive;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("currencyName")
    public String currencyName;
    @SerializedName("languageName")
    public String languageName;
    @SerializedName("stripeCustToken")
    public String stripeCustToken;
    @SerializedName("profileImage")
    public String profileImage;
    @SerializedName("salutationId")
    public String salutationId;
    @SerializedName("billingEmail")
    public String billingEmail;
    @SerializedName("mobileCountryCode")
    public Integer mobileCountryCode;
    @SerializedName("purposeOfVisit")
    public String purposeOfVisit;
    @SerializedName("fcmToken")
    public String fcmToken;

    @SerializedName("payPalAccountType")
    public String payPalAccountType;

    @SerializedName("google")
    public String google;

    @SerializedName("apple")
    public String apple;


    @SerializedName("birthDate")
    public String birthDate;


    /**
     * Needed alongside the Parcel constructor; without it, calls to new CustomerDetails() would
     * not compile, and Gson can use it to instantiate.
     */
    public CustomerDetails() {
    }


    /**
     * Android uses this to rebuild instances and arrays from a parcel; it delegates to the Parcel
     * constructor.
     */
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
        // rate is preceded by a presence byte: 0 for null with no int after it, or 1 followed by
        // the int. A rate of 5, for example, becomes byte 1 and then int 5.
        if (rate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rate);
        }
        dest.writeString(dateCreated);
        dest.writeString(modifiedOn);
        // isActive uses three states: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeString(countryName);
        dest.writeString(currencyName);
        dest.writeString(languageName);
        dest.writeString(stripeCustToken);
        dest.writeString(profileImage);
        dest.writeString(salutationId);
        dest.writeString(billingEmail);
        // mobileCountryCode follows the same presence-byte rule as rate.
        if (mobileCountryCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mobileCountryCode);
        }
        dest.writeString(purposeOfVisit);
        // google, payPalId, fcmToken, payPalAccountType, apple and birthDate close the record in
        // this order, and the constructor repeats it.
        dest.writeString(google);
        dest.writeString(payPalId);
        dest.writeString(fcmToken);
        dest.writeString(payPalAccountType);
        dest.writeString(apple);
        dest.writeString(birthDate);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; reading a string where an
     * int or marker byte was written corrupts every later field.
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
        // Byte 0 means rate was null and no int follows.
        if (in.readByte() == 0) {
            rate = null;
        } else {
            rate = in.readInt();
        }
        dateCreated = in.readString();
        modifiedOn = in.readString();
        byte tmpIsActive = in.readByte();
        // 0 restores null, 1 gives true, and any other byte, such as the 2 written for false,
        // gives false.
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
