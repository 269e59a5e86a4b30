/*
 * Describes one level of a progression program: its id and number, total and claimed scratch
 * cards, a numeric status and its quest entries. Boxed numbers and the list stay null when the
 * JSON omits them.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerLevelDetail {
    @SerializedName("levelId")
    public String levelId;
    @SerializedName("levelNumber")
    public Integer levelNumber;
    @SerializedName("totalScratchCards")
    public Integer totalScratchCards;
    @SerializedName("claimedScratchCards")
    public Integer claimedScratchCards;
    @SerializedName("status")
    public Integer status;
    @SerializedName("customerQuestDetailDtos")
    public List<CustomerLevelDetailDto> customerQuestDetailDtos = null;
}
