/*
 * Gson-mapped checkout result naming the payment method, data plan, payment time and transaction
 * number; isAddDataplan is a primitive boolean, so it reads false when the key is missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CheckoutData {
  @SerializedName("paymentMethod")
  public String paymentMethod;
  @SerializedName("dataPlanName")
  public String dataPlanName;
  @SerializedName("paymentTime")
  public String paymentTime;
  @SerializedName("transactionNo")
  public String transactionNo;
  @SerializedName("isAddDataplan")
  public boolean isAddDataplan;
}
