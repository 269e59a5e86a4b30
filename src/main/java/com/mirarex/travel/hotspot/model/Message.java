/*
 * Gson-filled message holding text content and a nullable Integer type.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public Integer type;

}
