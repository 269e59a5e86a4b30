package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * The link flags are primitives, so each one is false unless set. disableType is free text.
 */
public class SocialAccount {

    @JsonField("linkedApple")
    public boolean linkedApple;
    @JsonField("linkedFacebook")
    public boolean linkedFacebook;
    @JsonField("linkedGoogle")
    public boolean linkedGoogle;
    @JsonField("disableType")
    public String disableType;


}
