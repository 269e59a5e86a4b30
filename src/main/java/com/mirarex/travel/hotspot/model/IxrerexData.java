package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class IxrerexData {

    /**
     * The field has the same name as its type. Inside this class, a bare IxrerexWorkflowExecution
     * refers to the field.
     */
    @b_2("workflowExecution")
    public IxrerexWorkflowExecution IxrerexWorkflowExecution;

    @b_2("sdk")
    public IxrerexSDK sdk;
}
