package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResIDataPlanEsim {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * The payload is a plain String, like in ResCommonWithData.
     */
    @b_2("data")
    public String data;

}
