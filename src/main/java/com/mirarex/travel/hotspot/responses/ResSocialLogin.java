/*
 * Maps a social login reply: "data" fills user, and isSuccess is primitive, so a missing key reads
 * false.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.User;

import com.google.gson.annotations.SerializedName;

public class ResSocialLogin {

    @SerializedName("isSuccess")
    public boolean isSuccess;
    @SerializedName("detail")
    public String detail;
    @SerializedName("data")
    public User user = null;

}
