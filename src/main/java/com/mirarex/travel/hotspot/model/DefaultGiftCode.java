package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * isShowOnboardPopup is a primitive boolean, so it defaults to false and is never null.
 */
public class DefaultGiftCode {
    @b_2("code")
    public String code;

    @b_2("isShowOnboardPopup")
    public boolean isShowOnboardPopup;
}
