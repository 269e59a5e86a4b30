/*
 * Reads a sign-up gift code reply; JSON "data" fills signUpGiftCodeData, and isSuccess is a
 * Boolean, so a missing key gives null rather than false.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.SignUpGiftCodeData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResSignUpGiftCode {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public SignUpGiftCodeData signUpGiftCodeData;
}
