/*
 * Status and message block nested under the result key by many reply models.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCommonResult {

    @SerializedName("status")
    public Integer status;

    @SerializedName("message")
    public String message;
}
