package com.mirarex.travel.hotspot.model.requestModel;

/**
 * Body of the v2.0/tokens sign-in call. Gson sends the field names verbatim as the JSON keys Email and
 * Password, as SignUpRequest does.
 */
public class LoginRequest {
    String Email, Password;

    public LoginRequest(String Email, String Password) {
        this.Email = Email;
        this.Password = Password;
    }
}
