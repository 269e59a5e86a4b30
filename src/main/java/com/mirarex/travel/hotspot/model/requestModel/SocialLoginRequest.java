/*
 * Wraps one token string as a request body.
 */
package com.mirarex.travel.hotspot.model.requestModel;

public class SocialLoginRequest {
    String token;


    public SocialLoginRequest(String token){
        this.token = token;
    }
}
