/*
 * Holds one withdrawal record that Gson fills from JSON keys of the same names. Amount, status and
 * type are boxed, so each is null rather than zero when its key is missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Withdrawals {

    @SerializedName("accountNumber")
    public String accountNumber;
    @SerializedName("amount")
    public Double amount;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("email")
    public String email;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * The code gives no meaning to these numbers, so callers must compare them against values
     * defined elsewhere.
     */
    @SerializedName("status")
    public Integer status;
    @SerializedName("successDate")
    public String successDate;
    @SerializedName("titleWithdrawal")
    public String titleWithdrawal;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("type")
    public Integer type;

}
