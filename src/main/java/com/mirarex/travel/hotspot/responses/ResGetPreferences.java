package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.UserPreference;

import pe.b_2;

public class ResGetPreferences {

    @b_2("result")
    public ResCommonResult result;

    /**
     * The payload sits beside the shared result, not inside it.
     */
    @b_2("userPreference")
    public UserPreference userPreference;

}
