package com.mirarex.travel.hotspot.responses;

import pe.b_2;

/**
 * Carries nothing but the shared status result.
 */
public class ResCommon {
    @b_2("result")
    public ResCommonResult result;
}
