/*
 * Deserializes an unlimited data plan reply whose "data" array becomes a list of CountriesList
 * entries, each carrying content, position and id strings for one country or region.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResUnlimitedDataPlan {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public List<CountriesList> countriesList;


    public static class CountriesList {
        /**
         * Primitive int, so a missing "number" reads as 0.
         */
        @SerializedName("number")
        public int number;
        @SerializedName("type")
        public String type;
        @SerializedName("mobileContent")
        public String mobileContent;
        @SerializedName("websiteContent")
        public String websiteContent;
        @SerializedName("countryPosition")
        public String countryPosition;
        @SerializedName("regionPosition")
        public String regionPosition;
        @SerializedName("countryId")
        public String countryId;
        @SerializedName("regionId")
        public String regionId;
        @SerializedName("contentKey")
        public String contentKey;
        @SerializedName("countryRectangleImage")
        public String countryRectangleImage;
         public boolean isSelected=false;

    }
}
