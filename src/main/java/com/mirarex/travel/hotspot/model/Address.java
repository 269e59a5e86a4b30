package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * Every part is text, postCode included. Unset fields stay null.
 */
public class Address {
    @JsonField("firstLine")
    public String firstLine;
    @JsonField("city")
    public String city;
    @JsonField("state")
    public String state;
    @JsonField("postCode")
    public String postCode;
    @JsonField("countryCode")
    public String countryCode;
}
