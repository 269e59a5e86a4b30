package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterLanguage;

import java.util.List;

import pe.b_2;

public class ResMasterLanguage {

    @b_2("result")
    public ResCommonResult result;

    /**
     * Starts null; check it before iterating.
     */
    @b_2("languages")
    public List<MasterLanguage> languages = null;

}
