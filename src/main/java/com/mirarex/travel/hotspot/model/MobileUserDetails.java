/*
 * User profile that Gson fills from JSON and that Android can carry across components as a
 * Parcelable. Strings go into the parcel with writeString, booleans as a single byte of 1 or 0,
 * and verifiedEKYCStatus as an int. The Parcel constructor reads the same fields back in the same
 * sequence. Gson uses the empty constructor, so the primitive booleans and the int fall back to
 * false and 0 when the JSON leaves their keys out, while strings fall back to null.
 */
package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MobileUserDetails implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("mobileCountryCode")
    public String mobileCountryCode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("referBy")
    public String referBy;
    @SerializedName("referCode")
    public String referCode;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("languageId")
    public String languageId;
    @SerializedName("countryId")
    public String countryId;
    @SerializedName("currencyId")
    public String currencyId;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("currencyName")
    public String currencyName;
    @SerializedName("email")
    public String email;
    @SerializedName("profileImage")
    public String profileImage;
    @SerializedName("salutationId")
    public String salutationId;
    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nationalityId")
    public String nationalityId;
    @SerializedName("userReferralCode")
    public String userReferralCode;
    @SerializedName("esimActivated")
    public boolean esimActivated;
    @SerializedName("billingEmail")
    public String billingEmail;
    @SerializedName("showRestrictedNote")
    public boolean showRestrictedNote;
    @SerializedName("isHasDataPlan")
    public boolean isHasDataPlan;
    @SerializedName("countryCodeId")
    public String countryCodeId;
    @SerializedName("googleEncryptedUserId")
    public String googleEncryptedUserId;
    @SerializedName("hasUsedDataPlan")
    public boolean hasUsedDataPlan;
    @SerializedName("isWorker")
    public boolean isWorker;
    @SerializedName("workerEmail")
    public String workerEmail;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("gift250MB")
    public Gift250MB gift250MB;

    @SerializedName("isSignUpFromSocialAccount")
    public boolean isSignUpFromSocialAccount;
    @SerializedName("isMobileNumberVerified")
    public boolean isMobileNumberVerified;
    @SerializedName("verifiedEKYCStatus")
    public int verifiedEKYCStatus;
    @SerializedName("isDisableEditEkycFields")
    public boolean isDisableEditEkycFields;
    @SerializedName("isDisableLastName")
    public boolean isDisableLastName;


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel entries carry no names, so position alone tells the reader which field a value
     * belongs to. A new field must go in at the same spot here and in the Parcel constructor, or
     * every value after it lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.mobileCountryCode);
        dest.writeString(this.mobile);
        dest.writeString(this.referBy);
        dest.writeString(this.referCode);
        dest.writeString(this.createdOn);
        dest.writeString(this.languageId);
        dest.writeString(this.countryId);
        dest.writeString(this.currencyId);
        dest.writeString(this.countryName);
        dest.writeString(this.currencyName);
        dest.writeString(this.email);
        dest.writeString(this.profileImage);
        dest.writeString(this.salutationId);
        dest.writeString(this.birthDate);
        dest.writeString(this.gender);
        dest.writeString(this.nationalityId);
        dest.writeString(this.userReferralCode);
        // Encodes true as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.esimActivated ? (byte) 1 : (byte) 0);
        dest.writeString(this.billingEmail);
        dest.writeByte(this.showRestrictedNote ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHasDataPlan ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryCodeId);
        dest.writeString(this.googleEncryptedUserId);
        dest.writeByte(this.hasUsedDataPlan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWorker ? (byte) 1 : (byte) 0);
        dest.writeString(this.workerEmail);
        dest.writeString(this.partnerName);
        dest.writeByte(this.isSignUpFromSocialAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMobileNumberVerified ? (byte) 1 : (byte) 0);
        // The only int in the sequence, and it must be read back with readInt at the matching
        // position.
        dest.writeInt(this.verifiedEKYCStatus);
        dest.writeByte(this.isDisableEditEkycFields ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisableLastName ? (byte) 1 : (byte) 0);
    }

    /**
     * Gson creates instances through this constructor, so the field defaults hold before the JSON
     * values are copied in.
     */
    public MobileUserDetails() {
    }

    /**
     * Reads in exactly the writeToParcel sequence: twenty strings from id to userReferralCode,
     * then the esimActivated byte, then billingEmail, and so on. Moving any one read shifts every
     * later field.
     */
    public MobileUserDetails(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.mobileCountryCode = in.readString();
        this.mobile = in.readString();
        this.referBy = in.readString();
        this.referCode = in.readString();
        this.createdOn = in.readString();
        this.languageId = in.readString();
        this.countryId = in.readString();
        this.currencyId = in.readString();
        this.countryName = in.readString();
        this.currencyName = in.readString();
        this.email = in.readString();
        this.profileImage = in.readString();
        this.salutationId = in.readString();
        this.birthDate = in.readString();
        this.gender = in.readString();
        this.nationalityId = in.readString();
        this.userReferralCode = in.readString();
        // A byte of 1 becomes true and a byte of 0 becomes false through the != 0 test.
        this.esimActivated = in.readByte() != 0;
        this.billingEmail = in.readString();
        this.showRestrictedNote = in.readByte() != 0;
        this.isHasDataPlan = in.readByte() != 0;
        this.countryCodeId = in.readString();
        this.googleEncryptedUserId = in.readString();
        this.hasUsedDataPlan = in.readByte() != 0;
        this.isWorker = in.readByte() != 0;
        this.workerEmail = in.readString();
        this.partnerName = in.readString();

        // The sign-up, verification, status and edit-lock values come last, matching the tail of
        // writeToParcel.
        this.isSignUpFromSocialAccount = in.readByte() != 0;
        this.isMobileNumberVerified = in.readByte() != 0;
        this.verifiedEKYCStatus = in.readInt();
        this.isDisableEditEkycFields = in.readByte() != 0;
        this.isDisableLastName = in.readByte() != 0;

    }

    /**
     * Android uses createFromParcel to rebuild a profile from a parcel and newArray to allocate
     * typed arrays of it.
     */
    public static final Parcelable.Creator<MobileUserDetails> CREATOR = new Parcelable.Creator<MobileUserDetails>() {
        @Override
        public MobileUserDetails createFromParcel(Parcel source) {
            return new MobileUserDetails(source);
        }

        @Override
        public MobileUserDetails[] newArray(int size) {
            return new MobileUserDetails[size];
        }
    };

}
