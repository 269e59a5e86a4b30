/*
 * Deserializes one payment reply that combines identifiers, client credentials and checkout data
 * with the shared result block.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CheckoutData;

import com.google.gson.annotations.SerializedName;

public class ResPaymentCard {
    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("transactionNo")
    public String transactionNo;
    @SerializedName("ephemeralKey")
    public String ephemeralKey;
    @SerializedName("clientSecret")
    public String clientSecret;
    @SerializedName("customer")
    public String customer;

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("paymentIntent")
    public String paymentIntent;
    @SerializedName("stripeCustomerId")
    public String stripeCustomerId;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
     * Double, a map or a list.
     */
    @SerializedName("paymentStatus")
    public Object paymentStatus;
    /**
     * Primitive boolean: a reply without "isCLearPromoCode" leaves it false rather than null.
     */
    @SerializedName("isCLearPromoCode")
    public boolean isCLearPromoCode;

    @SerializedName("checkoutData")
    public CheckoutData checkoutData;
}
