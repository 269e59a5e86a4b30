/*
 * Details of one payment transaction read by Gson; isAddDataplan is a boxed Boolean, so it is null
 * when absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class TransactionData {
    @SerializedName("transactionNo")
    public String transactionNo;
    @SerializedName("paymentMethod")
    public String paymentMethod;
    @SerializedName("paymentTime")
    public String paymentTime;
    @SerializedName("dataPlanName")
    public String dataPlanName;
    @SerializedName("isAddDataplan")
    public Boolean isAddDataplan;
}
