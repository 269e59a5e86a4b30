package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * Primitive fields (isSignupProcessComplete, amountValue) default to false and 0.0. All others
 * default to null.
 */
public class User {
    @JsonField("userId")
    public String userId;
    @JsonField("email")
    public String email;
    @JsonField("firstName")
    public String firstName;
    @JsonField("lastName")
    public String lastName;
    @JsonField("token")
    public String token;
    @JsonField("roles")
    public List<String> roles = null;
    @JsonField("nationalityId")
    public String nationalityId;
    @JsonField("countryCode")
    public String countryCode;
    @JsonField("mobile")
    public String mobile;
    @JsonField("gender")
    public String gender;
    @JsonField("dateOfBirth")
    public String dateOfBirth;
    @JsonField("referBy")
    public String referBy;
    @JsonField("workerEmail")
    public String workerEmail;
    @JsonField("partnerName")
    public String partnerName;
    /**
     * isGiftCode and hasPurchasedDataplan are strings, not booleans.
     */
    @JsonField("isGiftCode")
    public String isGiftCode;
    @JsonField("isSignupProcessComplete")
    public boolean isSignupProcessComplete;
    @JsonField("hasPurchasedDataplan")
    public String hasPurchasedDataplan;
    @JsonField("popupType")
    public String popupType;
    @JsonField("amountUnit")
    public String amountUnit;
    /**
     * A primitive double, so it reads 0.0 rather than null when unset.
     */
    @JsonField("amountValue")
    public double amountValue;
    @JsonField("welcomePromoCode")
    public String welcomePromoCode;

    /**
     * The no-argument constructor leaves every field at its default.
     */
    public User() {
    }

    /**
     * Sets ten fields. nationalityId, gender, dateOfBirth and all of the popup, amount and promo
     * fields keep their defaults.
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
