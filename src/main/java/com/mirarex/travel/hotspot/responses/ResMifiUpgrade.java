package com.mirarex.travel.hotspot.responses;

import pe.b_2;

/**
 * Carries only the shared status result, like ResCommon.
 */
public class ResMifiUpgrade {

    @b_2("result")
    public ResCommonResult result;

}
