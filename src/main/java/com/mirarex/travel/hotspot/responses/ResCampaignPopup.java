/*
 * Response that puts a single CampaignPopup object under data, along with a success flag and
 * messages.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CampaignPopup;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

public class ResCampaignPopup {

    @SerializedName("data")
    public CampaignPopup campaignPopupData;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages;

}
