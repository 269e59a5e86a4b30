/*
 * Request body for a profile update. Each field is sent under the JSON key in its @SerializedName
 * annotation, and several keys differ in case or name from the fields. Use the full constructor to
 * send every field; the one-argument constructor sets only the language.
 */
package com.mirarex.travel.hotspot.model.requestModel;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    @SerializedName("LanguageId")
    public String languageId;
    @SerializedName("CurrencyId")
    public String currencyId;
    @SerializedName("CountryId")
    public String countryId;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("MobileCountryCode")
    public String mobileCountryCode;
    @SerializedName("PurposeOfVisit")
    public String purposeOfVisit;
    /**
     * The field is named billingEmail, but it is written under the key email, so renaming the
     * field leaves the JSON unchanged.
     */
    @SerializedName("email")
    public String billingEmail;
    @SerializedName("SalutationId")
    public String salutationId;
    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nationalityId")
    public String nationalityId;

    /**
     * Takes all thirteen values in declaration order; because every parameter is a String,
     * swapping two arguments still compiles, so call sites must follow this order.
     */
    public UpdateProfileRequest(String languageId, String currencyId, String countryId, String firstName, String lastName, String mobile, String mobileCountryCode, String purposeOfVisit, String billingEmail, String salutationId, String birthDate, String gender, String nationalityId) {
        this.languageId = languageId;
        this.currencyId = currencyId;
        this.countryId = countryId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.mobileCountryCode = mobileCountryCode;
        this.purposeOfVisit = purposeOfVisit;
        this.billingEmail = billingEmail;
        this.salutationId = salutationId;
        this.birthDate = birthDate;
        this.gender = gender;
        this.nationalityId = nationalityId;
    }

    /**
     * Sets languageId only, so every other field stays null in the object.
     */
    public UpdateProfileRequest(String languageId) {
        this.languageId = languageId;
    }

}
