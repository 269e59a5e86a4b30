/*
 * Credit summary read by Gson. The primitive status is false when its key is missing; the amounts
 * are null.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class SelfTopUp {
    @SerializedName("status")
    public boolean status;
    @SerializedName("totalCredit")
    public Double totalCredit;
    @SerializedName("usageCredit")
    public Double usageCredit;
    @SerializedName("availableCredit")
    public Double availableCredit;
}
