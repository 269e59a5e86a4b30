/*
 * Holds one transfer recipient account read by Gson, with a nested AccountDetail.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class TransferWiseResult {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("currency")
    public String currency;
    @SerializedName("type")
    public String type;
    @SerializedName("accountHolderName")
    public String accountHolderName;
    @SerializedName("userId")
    public String userId;
    @SerializedName("accountId")
    public Integer accountId;
    @SerializedName("paymentSource")
    public String paymentSource;
    @SerializedName("accountDetail")
    public AccountDetail accountDetail;
    /**
     * This field has no annotation, so Gson maps it by the key isSelected and leaves it false when
     * that key is missing.
     */
    public boolean isSelected = false;
}
