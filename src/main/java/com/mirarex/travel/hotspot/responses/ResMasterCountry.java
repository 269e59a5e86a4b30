package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterCountry;

import java.util.List;

import pe.b_2;

public class ResMasterCountry {

    @b_2("result")
    public ResCommonResult result;

    /**
     * Null, not empty, until assigned.
     */
    @b_2("countries")
    public List<MasterCountry> countries = null;

}
