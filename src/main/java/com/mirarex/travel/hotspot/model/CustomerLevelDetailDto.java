package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * One quest in a level. The key curentPoint must keep this spelling.
 */
public class CustomerLevelDetailDto {
    @JsonField("questId")
    public String questId;
    @JsonField("requiredPoint")
    public Integer requiredPoint;
    @JsonField("curentPoint")
    public Integer curentPoint;
    @JsonField("content")
    public String content;
    @JsonField("detailContent")
    public String detailContent;
}
