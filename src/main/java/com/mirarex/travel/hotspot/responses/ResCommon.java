/*
 * Reply model holding only the shared status and message result block.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCommon {
    @SerializedName("result")
    public ResCommonResult result;
}
