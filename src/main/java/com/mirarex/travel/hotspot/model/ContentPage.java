/*
 * Pairs a content version string with its language contents, both mapped by Gson.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class ContentPage {
    @SerializedName("version")
    public String version;
    @SerializedName("contents")
    public LanguageContents contents;

}
