package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Holds only a creation time and a rental number. Both are kept as raw strings.
 */
public class RentalPkgHistoryList {
    @JsonField("createdOn")
    public String createdOn;
    @JsonField("rentalNo")
    public String rentalNo;
}
