package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.InstallEsimData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

/**
 * Carries detail, messages and data; detail and messages start null.
 */
public class ResInstallEsim {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail = null;

    @b_2("messages")
    public List<Message> messages = null;

    @b_2("data")
    public InstallEsimData data;

}
