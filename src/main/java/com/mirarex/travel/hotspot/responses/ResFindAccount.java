package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.TransferAccountDetail;

import pe.b_2;

public class ResFindAccount {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail;

    /**
     * The "data" key fills tansferAccountDetail.
     */
    @b_2("data")
    public TransferAccountDetail tansferAccountDetail;

}
