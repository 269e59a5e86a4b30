package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Holds an id and display name pair, both as strings.
 */
public class TransferAccountDetail {
    @JsonField("id")
    public String id;
    @JsonField("name")
    public String name;
}
