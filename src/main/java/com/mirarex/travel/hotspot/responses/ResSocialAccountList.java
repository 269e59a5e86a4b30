/*
 * Reads JSON "data" into a single SocialAccount object, beside a detail string, messages and a
 * Boolean success flag that is null when absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.SocialAccount;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResSocialAccountList {
    @SerializedName("detail")
    public String detail;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public SocialAccount socialAccount;

}
