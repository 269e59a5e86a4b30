/*
 * Holds one pending referral entry as Gson reads it from JSON, keyed by the serialized names on
 * each field.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class PendingReferral {

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("friendId")
    public String friendId;

    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("updateOn")
    public String updateOn;
}
