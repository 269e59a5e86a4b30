package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * status is a primitive, so it can never be null and stays false until set. The credit values are
 * boxed and may be null.
 */
public class SelfTopUp {
    @JsonField("status")
    public boolean status;
    @JsonField("totalCredit")
    public Double totalCredit;
    @JsonField("usageCredit")
    public Double usageCredit;
    @JsonField("availableCredit")
    public Double availableCredit;
}
