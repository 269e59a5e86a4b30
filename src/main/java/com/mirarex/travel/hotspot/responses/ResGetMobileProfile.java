/*
 * Reply model with the shared result block and the MobileUserDetails read from the user key.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MobileUserDetails;

import com.google.gson.annotations.SerializedName;

public class ResGetMobileProfile {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * The Java name customerDetails reads from the JSON key user.
     */
    @SerializedName("user")
    public MobileUserDetails customerDetails;

}
