package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * One level with its scratch card counts and quest details.
 */
public class CustomerLevelDetail {
    @JsonField("levelId")
    public String levelId;
    @JsonField("levelNumber")
    public Integer levelNumber;
    @JsonField("totalScratchCards")
    public Integer totalScratchCards;
    @JsonField("claimedScratchCards")
    public Integer claimedScratchCards;
    @JsonField("status")
    public Integer status;
    /**
     * Stays null unless filled.
     */
    @JsonField("customerQuestDetailDtos")
    public List<CustomerLevelDetailDto> customerQuestDetailDtos = null;
}
