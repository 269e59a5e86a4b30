// Stand-in for the Freshchat SDK's user (not served).
package com.freshchat.consumer.sdk;

public final class FreshchatUser {
    public String firstName;
    public String lastName;
    public String email;
    public String phoneCountryCode;
    public String phone;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
