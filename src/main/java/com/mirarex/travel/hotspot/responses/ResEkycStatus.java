package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResEkycStatus {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail = null;

    @b_2("data")
    public StatusData data;

    /**
     * Inner, non-static. ekycStatus is boxed and may be null; isFailedIxrerexFlow cannot be.
     */
    public class StatusData {
        @b_2("ekycStatus")
        public Integer ekycStatus;

        @b_2("isFailedIxrerexFlow")
        public boolean isFailedIxrerexFlow;
    }
}
