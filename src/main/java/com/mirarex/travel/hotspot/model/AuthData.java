/*
 * Gson-mapped record of an authorize URL plus the state, code_challenge, code_challenge_method and
 * nonce strings that come with it.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class AuthData {
    @SerializedName("authorizeUrl")
    public String authorizeUrl;
    @SerializedName("state")
    public String state;
    @SerializedName("code_challenge")
    public String codeChallenge;
    @SerializedName("code_challenge_method")
    public String code_challenge_method;
    @SerializedName("nonce")
    public String nonce;
}
