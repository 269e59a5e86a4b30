/*
 * Holds the signed-in user's profile as read by Gson, or built in code through the ten-argument
 * constructor. Most fields are strings that stay null when missing. The primitive fields
 * isSignupProcessComplete and amountValue fall back to false and 0.0, so a missing value cannot be
 * told apart from a real false or zero.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("userId")
    public String userId;
    @SerializedName("email")
    public String email;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("token")
    public String token;
    @SerializedName("roles")
    public List<String> roles = null;
    @SerializedName("nationalityId")
    public String nationalityId;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("gender")
    public String gender;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("referBy")
    public String referBy;
    @SerializedName("workerEmail")
    public String workerEmail;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("isGiftCode")
    public String isGiftCode;
    /**
     * A missing key reads as false.
     */
    @SerializedName("isSignupProcessComplete")
    public boolean isSignupProcessComplete;
    @SerializedName("hasPurchasedDataplan")
    public String hasPurchasedDataplan;
    @SerializedName("popupType")
    public String popupType;
    @SerializedName("amountUnit")
    public String amountUnit;
    /**
     * A primitive double, so a missing amount reads as 0.0, not null.
     */
    @SerializedName("amountValue")
    public double amountValue;
    @SerializedName("welcomePromoCode")
    public String welcomePromoCode;

    /**
     * Needed for Gson to construct instances normally, since the other constructor takes
     * arguments.
     */
    public User() {
    }

    /**
     * Sets the ten identity and contact fields. All the other fields keep their defaults: null for
     * objects, false for isSignupProcessComplete and 0.0 for amountValue.
     */
    public User(String userId, String email, String firstName, String lastName, String token, String countryCode, String mobile, String referBy, String workerEmail, String partnerName) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.token = token;
        this.countryCode = countryCode;
        this.mobile = mobile;
        this.referBy = referBy;
        this.workerEmail = workerEmail;
        this.partnerName = partnerName;
    }
}
