package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResEkycStatus {
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail = null;

    @SerializedName("data")
    public StatusData data;

    /**
     * Inner, non-static. ekycStatus is boxed and may be null; isFailedIxrerexFlow cannot be.
     */
    public class StatusData {
        @SerializedName("ekycStatus")
        public Integer ekycStatus;

        @SerializedName("isFailedIxrerexFlow")
        public boolean isFailedIxrerexFlow;
    }
}
