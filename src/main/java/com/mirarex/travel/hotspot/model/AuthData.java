package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * The codeChallenge and code_challenge_method fields map to snake_case JSON keys.
 */
public class AuthData {
    @JsonField("authorizeUrl")
    public String authorizeUrl;
    @JsonField("state")
    public String state;
    @JsonField("code_challenge")
    public String codeChallenge;
    @JsonField("code_challenge_method")
    public String code_challenge_method;
    @JsonField("nonce")
    public String nonce;
}
