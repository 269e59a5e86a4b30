package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Identity fields kept as plain strings, including dates and age, so any caller needing numbers or
 * dates must parse them.
 */
public class IxrerexDetailData {

    @b_2("firstName")
    public String firstName;
    @b_2("lastName")
    public String lastName;
    @b_2("dateOfBirth")
    public String dateOfBirth;
    @b_2("optionalMrzField2")
    public String optionalMrzField2;
    @b_2("gender")
    public String gender;
    @b_2("nationality")
    public String nationality;
    @b_2("expiryDate")
    public String expiryDate;
    @b_2("currentAge")
    public String currentAge;
    @b_2("personalNumber")
    public String personalNumber;
    @b_2("documentNumber")
    public String documentNumber;

}
