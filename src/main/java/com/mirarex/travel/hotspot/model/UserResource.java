package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

/**
 * Profile fields read by Gson from a social-login user-info response, keyed by that service's
 * snake_case or lowercase names.
 */
public class UserResource {
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("openid")
    public String openid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sex")
    public String sex;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headimgurl;
    @SerializedName("unionid")
    public String unionid;
    /**
     * The key here is capitalized Email, unlike the other keys, and it maps onto the lowercase
     * field.
     */
    @SerializedName("Email")
    public String email;
}
