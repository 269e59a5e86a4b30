/*
 * Gson-filled PayPal account result with user and account ids, an email, a name, a verification
 * token and a nullable isverified flag.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class PayPalResult {

    @SerializedName("userId")
    public String userId;
    @SerializedName("id")
    public String id;
    @SerializedName("email")
    public String email;
    @SerializedName("verificationToken")
    public String verificationToken;
    @SerializedName("name")
    public String name;
    @SerializedName("isverified")
    public Boolean isverified;
    @SerializedName("paymentSource")
    public String paymentSource;
    public boolean isSelected = false;

}
