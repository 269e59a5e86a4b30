package com.mirarex.travel.hotspot.model;

import json.JsonField;

public class CampaignPopup {

    /**
     * id is a String here, unlike the Integer ids in the affiliate models.
     */
    @JsonField("id")
    public String id;
    @JsonField("name")
    public String name;
    @JsonField("popupURL")
    public String popupURL;
    @JsonField("destinationKey")
    public String destinationKey;
    @JsonField("description")
    public String description;
}
