/*
 * Response whose affiliate list is read from the key affiliatePartnerResult, not from a key named
 * affiliate.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Affiliate;

import java.util.List;

public class ResActivePartners {

    @SerializedName("affiliatePartnerResult")
    public List<Affiliate> affiliate = null;
}
