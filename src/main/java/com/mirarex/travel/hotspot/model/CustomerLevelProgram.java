package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * The level program totals, plus the list of levels.
 */
public class CustomerLevelProgram {
    @JsonField("totalLevelNumber")
    public Integer totalLevelNumber;
    @JsonField("currentLevelNumber")
    public Integer currentLevelNumber;
    @JsonField("customerLevelDetailList")
    public List<CustomerLevelDetail> customerLevelDetailList = null;
}
