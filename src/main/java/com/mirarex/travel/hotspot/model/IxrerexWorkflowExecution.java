package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Holds a single id string and nothing else.
 */
public class IxrerexWorkflowExecution {
    @b_2("id")
    public String id;
}
