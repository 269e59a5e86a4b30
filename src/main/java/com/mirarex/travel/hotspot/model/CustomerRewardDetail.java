package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * A reward detail. The key dataplanId fills the field dataPlanId, and dataAmount is held as a
 * string.
 */
public class CustomerRewardDetail {
    @JsonField("dataplanId")
    public String dataPlanId;
    @JsonField("quantity")
    public Integer quantity;
    @JsonField("totalRewards")
    public Integer totalRewards;
    @JsonField("claimedRewards")
    public Integer claimedRewards;
    @JsonField("scratchCardURL")
    public String scratchCardURL;
    @JsonField("dataAmount")
    public String dataAmount;
}
