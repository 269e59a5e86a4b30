/*
 * Carries an email and a password that are set once in the constructor.
 */
package com.mirarex.travel.hotspot.model.requestModel;

public class SignUpRequest {
    String Email, Password;

    public SignUpRequest(String Email, String Password) {
        this.Email = Email;
        this.Password = Password;
    }
}
