package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * isAddDataplan is a primitive, so it is false rather than null when unset.
 */
public class CheckoutData {
  @JsonField("paymentMethod")
  public String paymentMethod;
  @JsonField("dataPlanName")
  public String dataPlanName;
  @JsonField("paymentTime")
  public String paymentTime;
  @JsonField("transactionNo")
  public String transactionNo;
  @JsonField("isAddDataplan")
  public boolean isAddDataplan;
}
