package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterSalutation;

import java.util.List;

import pe.b_2;

public class ResMasterSalutation {
    @b_2("result")
    public ResCommonResult result;

    /**
     * Starts null; check it before iterating.
     */
    @b_2("salutations")
    public List<MasterSalutation> salutations = null;
}
