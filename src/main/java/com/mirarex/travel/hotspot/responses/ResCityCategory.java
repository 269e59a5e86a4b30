package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CityCategory;

import java.util.List;

import pe.b_2;

public class ResCityCategory {
    /**
     * Status comes in the shared ResCommonResult wrapper, not an isSuccess flag.
     */
    @b_2("result")
    public ResCommonResult result;

    @b_2("categoryList")
    public List<CityCategory> categoryList = null;

}
