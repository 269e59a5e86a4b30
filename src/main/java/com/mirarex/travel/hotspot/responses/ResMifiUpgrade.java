/*
 * Reply model holding only the shared result block, with no payload.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResMifiUpgrade {

    @SerializedName("result")
    public ResCommonResult result;

}
