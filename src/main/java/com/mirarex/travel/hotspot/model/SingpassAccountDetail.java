/*
 * Holds the account fields read by Gson from the singpass response: ID, name, nationality, birth
 * date, gender and country ID, all as strings.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class SingpassAccountDetail {
    @SerializedName("uinfin")
    public String uinfin;
    @SerializedName("name")
    public String name;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("gender")
    public String gender;
    @SerializedName("countryId")
    public String countryId;
}
