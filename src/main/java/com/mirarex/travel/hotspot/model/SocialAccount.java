/*
 * Flags for which social logins are linked, read by Gson. The primitive booleans default to false
 * when their keys are missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class SocialAccount {

    @SerializedName("linkedApple")
    public boolean linkedApple;
    @SerializedName("linkedFacebook")
    public boolean linkedFacebook;
    @SerializedName("linkedGoogle")
    public boolean linkedGoogle;
    @SerializedName("disableType")
    public String disableType;


}
