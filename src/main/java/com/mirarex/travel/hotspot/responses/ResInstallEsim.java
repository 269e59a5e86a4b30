/*
 * Reply to an eSIM install request, holding a success flag, a detail text, messages and an
 * InstallEsimData payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.InstallEsimData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResInstallEsim {

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail = null;

    @SerializedName("messages")
    public List<Message> messages = null;

    @SerializedName("data")
    public InstallEsimData data;

}
