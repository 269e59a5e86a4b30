package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterCurrency;

import java.util.List;

import pe.b_2;

public class ResMasterCurrency {

    @b_2("result")
    public ResCommonResult result;

    /**
     * Same pattern: a result plus a list that starts null.
     */
    @b_2("currencies")
    public List<MasterCurrency> currencies = null;

}
