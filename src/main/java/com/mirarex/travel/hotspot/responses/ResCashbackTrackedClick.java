/*
 * Response holding a success flag, a detail string that defaults to empty, and click data from the
 * data key.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CustomerClickData;

public class ResCashbackTrackedClick {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail = "";
    /**
     * The field has the same name as its type, so inside this class that name refers to the field.
     */
    @SerializedName("data")
    public CustomerClickData CustomerClickData;

}
