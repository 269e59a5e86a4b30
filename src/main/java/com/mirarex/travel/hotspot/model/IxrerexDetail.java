package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class IxrerexDetail {
    @b_2("workflowId")
    public String workflowId;

    @b_2("ixrerexData")
    public IxrerexDetailData ixrerexData;

    /**
     * isRetry is a primitive boolean, so it defaults to false and is never null.
     */
    @b_2("isRetry")
    public boolean isRetry;
}
