package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * Mirrors most of User's fields, but has no amount, popup or promo fields.
 */
public class SocialUser {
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
    /**
     * isGiftCode is a String, not a Boolean.
     */
    @JsonField("isGiftCode")
    public String isGiftCode;
    @JsonField("referBy")
    public String referBy;
    @JsonField("workerEmail")
    public String workerEmail;
    @JsonField("partnerName")
    public String partnerName;
    /**
     * A primitive boolean, so it is false unless it is set.
     */
    @JsonField("isSignupProcessComplete")
    public boolean isSignupProcessComplete;

    /**
     * Leaves every field at its default: objects null and isSignupProcessComplete false.
     */
    public SocialUser(){ }

    /**
     * Sets ten fields. nationalityId, gender, dateOfBirth, isGiftCode and roles stay null.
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
