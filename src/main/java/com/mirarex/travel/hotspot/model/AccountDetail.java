package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * Account and code values such as accountNumber and bsbCode are strings, so leading zeros are
 * kept. address is a nested object.
 */
public class AccountDetail {
    @JsonField("legalType")
    public String legalType;
    @JsonField("dateOfBirth")
    public String dateOfBirth;
    @JsonField("email")
    public String email;
    @JsonField("address")
    public Address address;
    @JsonField("accountNumber")
    public String accountNumber;
    @JsonField("bsbCode")
    public String bsbCode;
    @JsonField("bankName")
    public String bankName;
    @JsonField("bankCode")
    public String bankCode;
    @JsonField("accountType")
    public String accountType;
}
