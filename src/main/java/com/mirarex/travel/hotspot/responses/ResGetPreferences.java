/*
 * Reply model with the shared result block and the UserPreference read from userPreference.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.UserPreference;

import com.google.gson.annotations.SerializedName;

public class ResGetPreferences {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null when the reply omits this key.
     */
    @SerializedName("userPreference")
    public UserPreference userPreference;

}
