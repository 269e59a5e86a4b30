package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.City;

import pe.b_2;

public class ResClosestCityRes {

    @b_2("result")
    public ResCommonResult result;

    /**
     * A single City object, not a list; null until assigned.
     */
    @b_2("city")
    public City city;

}
