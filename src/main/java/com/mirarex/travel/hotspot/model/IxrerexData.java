package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexData {

    /**
     * The field has the same name as its type. Inside this class, a bare IxrerexWorkflowExecution
     * refers to the field.
     */
    @SerializedName("workflowExecution")
    public IxrerexWorkflowExecution IxrerexWorkflowExecution;

    @SerializedName("sdk")
    public IxrerexSDK sdk;
}
