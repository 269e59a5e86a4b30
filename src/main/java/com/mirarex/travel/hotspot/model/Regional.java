/*
 * Regional entry read by Gson. description, modifiedOn and modifiedBy are typed Object, so they
 * hold whatever JSON value arrives, including null.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Regional {

    @SerializedName("description")
    public Object description;

    @SerializedName("icon")
    public String icon;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;


    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("createdBy")
    public String createdBy;

    @SerializedName("modifiedOn")
    public Object modifiedOn;

    @SerializedName("modifiedBy")
    public Object modifiedBy;

    @SerializedName("number")
    public Integer number;

    @SerializedName("badges")
    public String badges;

    /**
     * Primitive boolean, so it is false when the JSON has no isSelected key.
     */
    @SerializedName("isSelected")
    public boolean isSelected;

}
