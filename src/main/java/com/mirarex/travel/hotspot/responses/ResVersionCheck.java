/*
 * Maps a version check reply: a VersionDetail read from "data", a message list, and a success flag
 * that is null when absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.VersionDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResVersionCheck {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public VersionDetail data;
}
