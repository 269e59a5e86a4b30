/*
 * Gson-mapped popup campaign with an id, name, popup URL, destination key and description, all
 * held as Strings, the id included.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CampaignPopup {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("popupURL")
    public String popupURL;
    @SerializedName("destinationKey")
    public String destinationKey;
    @SerializedName("description")
    public String description;
}
