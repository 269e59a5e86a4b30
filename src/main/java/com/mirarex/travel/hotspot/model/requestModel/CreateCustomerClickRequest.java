/*
 * Carries a user id, an affiliate id and a last URL as a request body.
 */
package com.mirarex.travel.hotspot.model.requestModel;

public class CreateCustomerClickRequest {


    String UserId, LastURL; int AffiliateId;

    public CreateCustomerClickRequest(String id, int AffiliateId, String LastURL){
        UserId = id; this.AffiliateId = AffiliateId; this.LastURL =LastURL;
    }
}
