/*
 * One quest entry within a level: the required and current point counts plus short and detailed
 * content text.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CustomerLevelDetailDto {
    @SerializedName("questId")
    public String questId;
    @SerializedName("requiredPoint")
    public Integer requiredPoint;
    /**
     * The JSON key is spelled curentPoint, and the annotation must keep that spelling to bind.
     */
    @SerializedName("curentPoint")
    public Integer curentPoint;
    @SerializedName("content")
    public String content;
    @SerializedName("detailContent")
    public String detailContent;
}
