/*
 * One inbox message from JSON: id, title, content, creation-time string, destination key and
 * status. status is a boxed Integer, so it stays null when absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Inbox {
    @SerializedName("status")
    public Integer status;
    @SerializedName("id")
    public String id;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;

    @SerializedName("destinationKey")
    public String destinationKey;
    @SerializedName("createdOn")
    public String createdOn;
}
