package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * All values, including dateOfBirth and gender, are held as plain strings. Nothing here parses or
 * validates them.
 */
public class SingpassAccountDetail {
    @JsonField("uinfin")
    public String uinfin;
    @JsonField("name")
    public String name;
    @JsonField("nationality")
    public String nationality;
    @JsonField("dateOfBirth")
    public String dateOfBirth;
    @JsonField("gender")
    public String gender;
    @JsonField("countryId")
    public String countryId;
}
