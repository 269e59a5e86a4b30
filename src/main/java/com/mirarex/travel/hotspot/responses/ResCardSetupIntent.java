/*
 * Response for setting up a card payment; data holds an inner object with the client secret and
 * the setup intent id.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCardSetupIntent {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("detail")
    public String detail;
    @SerializedName("data")
    public SetupPaymentIntent setupIntent;


    /**
     * An inner class, not a static one; it holds two client-secret strings and the setup intent
     * id, each under its own JSON key.
     */
    public class SetupPaymentIntent {
        @SerializedName("clientSecret")
        public String clientSecret;

        @SerializedName("setupIntentClientSecret")
        public String setupIntentClientSecret;
        @SerializedName("setupIntentId")
        public String setupIntentId;


    }
}
