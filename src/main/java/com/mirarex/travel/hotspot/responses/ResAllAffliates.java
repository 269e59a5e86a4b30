/*
 * Response whose AffiliatePartner list is read from affiliatePartnerResult, the same key that
 * ResActivePartners maps to a list of Affiliate.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.AffiliatePartner;

import java.util.List;

public class ResAllAffliates {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("affiliatePartnerResult")
    public List<AffiliatePartner> affiliate = null;

}
