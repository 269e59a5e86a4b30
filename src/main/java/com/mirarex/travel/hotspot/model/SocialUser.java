/*
 * Holds a user profile from a social sign-in, read by Gson or built in code. Its fields and
 * ten-argument constructor match User's, minus User's extra purchase and popup fields. Every field
 * is public and mutable.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SocialUser {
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
    @SerializedName("isGiftCode")
    public String isGiftCode;
    @SerializedName("referBy")
    public String referBy;
    @SerializedName("workerEmail")
    public String workerEmail;
    @SerializedName("partnerName")
    public String partnerName;
    /**
     * A primitive boolean, so it reads as false both when the key is missing and when the object
     * is built in code.
     */
    @SerializedName("isSignupProcessComplete")
    public boolean isSignupProcessComplete;

    /**
     * The no-argument constructor lets Gson create instances normally, so field initializers such
     * as roles = null run.
     */
    public SocialUser(){ }

    /**
     * Takes the same ten values in the same order as User's constructor. roles, nationalityId,
     * gender, dateOfBirth and isGiftCode stay null, and isSignupProcessComplete stays false.
     */
    public SocialUser(String userId, String email, String firstName, String lastName,
                      String token, String countryCode, String mobile, String referBy,
                      String workerEmail, String partnerName) {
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
