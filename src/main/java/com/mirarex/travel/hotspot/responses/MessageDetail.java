/*
 * Holds one page of inbox messages together with the counts and page index the server returns. The
 * Integer counts are null, not zero, when their keys are missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Inbox;

import java.util.List;

public class MessageDetail {

    @SerializedName("unreadNumber")
    public Integer unreadNumber;
    @SerializedName("messageNumber")
    public Integer messageNumber;
    @SerializedName("numOfPages")
    public Integer numOfPages;
    @SerializedName("numOfRecords")
    public Integer numOfRecords;
    @SerializedName("pageIndex")
    public Integer pageIndex;
    @SerializedName("inboxMessageList")
    public List<Inbox> inboxMessageList;

}
