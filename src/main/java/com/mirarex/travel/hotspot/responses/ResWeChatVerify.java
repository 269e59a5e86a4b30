/*
 * Pairs the shared result block with a UserResource read from the JSON key "userResource".
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.UserResource;

import com.google.gson.annotations.SerializedName;

public class ResWeChatVerify {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("userResource")
    public UserResource userResource;

}
