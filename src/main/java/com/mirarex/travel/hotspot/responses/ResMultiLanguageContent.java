/*
 * Holds a deserialized response whose JSON "data" object is read into contentPage, next to a
 * success flag and a message list.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.ContentPage;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMultiLanguageContent {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public ContentPage contentPage;


}
