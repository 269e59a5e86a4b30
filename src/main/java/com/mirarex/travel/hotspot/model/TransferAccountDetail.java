/*
 * Gson holder for a transfer account's id and name.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class TransferAccountDetail {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
