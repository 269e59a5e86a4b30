package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * isAddDataplan is a boxed Boolean, so a missing value stays null. paymentTime is a raw string.
 */
public class TransactionData {
    @JsonField("transactionNo")
    public String transactionNo;
    @JsonField("paymentMethod")
    public String paymentMethod;
    @JsonField("paymentTime")
    public String paymentTime;
    @JsonField("dataPlanName")
    public String dataPlanName;
    @JsonField("isAddDataplan")
    public Boolean isAddDataplan;
}
