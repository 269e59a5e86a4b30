package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Pairs a property name with its error text.
 */
public class Validator {
    @JsonField("propertyName")
    public String propertyName;
    @JsonField("error")
    public String error;
}
