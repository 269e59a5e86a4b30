/*
 * Gson-mapped bank account holder record: each field takes the JSON key named in its annotation,
 * and the postal address is nested as an Address object. Every scalar value is held as a String,
 * the date of birth included.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class AccountDetail {
    @SerializedName("legalType")
    public String legalType;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("email")
    public String email;
    @SerializedName("address")
    public Address address;
    @SerializedName("accountNumber")
    public String accountNumber;
    @SerializedName("bsbCode")
    public String bsbCode;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("accountType")
    public String accountType;
}
