package com.mirarex.travel.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import pe.b_2;

/**
 * The parcel constructor and writeToParcel must stay in lockstep. Each field is read in the order
 * it was written, so inserting, removing or reordering a line on one side corrupts every value
 * after it.
 */
public class MobileUserDetails implements Parcelable {

    @b_2("id")
    public String id;
    @b_2("firstName")
    public String firstName;
    @b_2("lastName")
    public String lastName;
    @b_2("mobileCountryCode")
    public String mobileCountryCode;
    @b_2("mobile")
    public String mobile;
    @b_2("referBy")
    public String referBy;
    @b_2("referCode")
    public String referCode;
    @b_2("createdOn")
    public String createdOn;
    @b_2("languageId")
    public String languageId;
    @b_2("countryId")
    public String countryId;
    @b_2("currencyId")
    public String currencyId;
    @b_2("countryName")
    public String countryName;
    @b_2("currencyName")
    public String currencyName;
    @b_2("email")
    public String email;
    @b_2("profileImage")
    public String profileImage;
    @b_2("salutationId")
    public String salutationId;
    @b_2("birthDate")
    public String birthDate;
    @b_2("gender")
    public String gender;
    @b_2("nationalityId")
    public String nationalityId;
    @b_2("userReferralCode")
    public String userReferralCode;
    @b_2("esimActivated")
    public boolean esimActivated;
    @b_2("billingEmail")
    public String billingEmail;
    @b_2("showRestrictedNote")
    public boolean showRestrictedNote;
    @b_2("isHasDataPlan")
    public boolean isHasDataPlan;
    @b_2("countryCodeId")
    public String countryCodeId;
    @b_2("googleEncryptedUserId")
    public String googleEncryptedUserId;
    @b_2("hasUsedDataPlan")
    public boolean hasUsedDataPlan;
    @b_2("isWorker")
    public boolean isWorker;
    @b_2("workerEmail")
    public String workerEmail;
    @b_2("partnerName")
    public String partnerName;
    /**
     * gift250MB is never written to or read from the parcel, so it is null on any copy rebuilt
     * from a parcel.
     */
    @b_2("gift250MB")
    public Gift250MB gift250MB;

    @b_2("isSignUpFromSocialAccount")
    public boolean isSignUpFromSocialAccount;
    @b_2("isMobileNumberVerified")
    public boolean isMobileNumberVerified;
    @b_2("verifiedEKYCStatus")
    public int verifiedEKYCStatus;
    @b_2("isDisableEditEkycFields")
    public boolean isDisableEditEkycFields;
    @b_2("isDisableLastName")
    public boolean isDisableLastName;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as one byte each, 1 for true and 0 for false. verifiedEKYCStatus is a
     * four-byte int placed between two boolean bytes.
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
        // The boolean bytes sit between strings, so their positions are part of the order the
        // constructor must mirror.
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
        // Written with writeInt, so it must be read with readInt at the same position.
        dest.writeInt(this.verifiedEKYCStatus);
        dest.writeByte(this.isDisableEditEkycFields ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisableLastName ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and every boolean false.
     */
    public MobileUserDetails() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, with no step skipped.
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
        // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false.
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

        // gift250MB is not read here; this read follows partnerName directly.
        this.isSignUpFromSocialAccount = in.readByte() != 0;
        this.isMobileNumberVerified = in.readByte() != 0;
        this.verifiedEKYCStatus = in.readInt();
        this.isDisableEditEkycFields = in.readByte() != 0;
        this.isDisableLastName = in.readByte() != 0;

    }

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
