package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Field names follow the payload keys. Only email differs, because its key is "Email" with a
 * capital E.
 */
public class UserResource {
    @JsonField("access_token")
    public String access_token;
    @JsonField("openid")
    public String openid;
    @JsonField("nickname")
    public String nickname;
    @JsonField("sex")
    public String sex;
    @JsonField("city")
    public String city;
    @JsonField("province")
    public String province;
    @JsonField("country")
    public String country;
    @JsonField("headimgurl")
    public String headimgurl;
    @JsonField("unionid")
    public String unionid;
    @JsonField("Email")
    public String email;
}
