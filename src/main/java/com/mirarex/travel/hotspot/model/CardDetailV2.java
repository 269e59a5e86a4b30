package com.mirarex.travel.hotspot.model;

import json.JsonField;

public class CardDetailV2 {
    /**
     * Both fields start null until they are filled from JSON.
     */
    @JsonField("customerId")
    public String customerId;
    @JsonField("ephemeralKeySecret")
    public String ephemeralKeySecret;
}
