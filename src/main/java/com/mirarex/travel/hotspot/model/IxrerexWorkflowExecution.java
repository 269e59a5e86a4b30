/*
 * Gson fills this wrapper, whose one field takes the JSON id as a String.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexWorkflowExecution {
    @SerializedName("id")
    public String id;
}
