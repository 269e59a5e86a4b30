/*
 * Gson fills these public String fields from JSON keys of the same names. Nothing here parses or
 * checks the values, so dates stay as raw text.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexDetailData {

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("optionalMrzField2")
    public String optionalMrzField2;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("expiryDate")
    public String expiryDate;
    /**
     * Held as a String, so any arithmetic on the age needs a parse first.
     */
    @SerializedName("currentAge")
    public String currentAge;
    @SerializedName("personalNumber")
    public String personalNumber;
    @SerializedName("documentNumber")
    public String documentNumber;

}
