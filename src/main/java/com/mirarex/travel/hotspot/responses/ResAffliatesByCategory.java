/*
 * Response holding the common result and a list of affiliates for one category; the list is null
 * when the key is absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Affiliate;

import java.util.List;

public class ResAffliatesByCategory {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("affiliate")
    public List<Affiliate> affiliate = null;
}
