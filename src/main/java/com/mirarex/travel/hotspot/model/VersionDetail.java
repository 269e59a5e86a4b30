/*
 * Text, update method and URL for an app-version prompt, read by Gson.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class VersionDetail {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("buttonContent")
    public String buttonContent;
    @SerializedName("subButtonContent")
    public String subButtonContent;
    @SerializedName("message")
    public String message;
    @SerializedName("updateMethod")
    public String updateMethod;
    @SerializedName("url")
    public String url;
}
