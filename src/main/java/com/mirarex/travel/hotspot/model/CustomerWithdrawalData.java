package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * One page of withdrawals. The JSON key "data" fills withdrawals.
 */
public class CustomerWithdrawalData {
    @JsonField("data")
    public List<Withdrawals> withdrawals;
    @JsonField("numOfPages")
    public Integer numOfPages;
    @JsonField("numOfRecords")
    public Integer numOfRecords;
    /**
     * Primitive, so it is false unless set.
     */
    @JsonField("haveRemain")
    public boolean haveRemain;
    @JsonField("pageIndex")
    public Integer pageIndex;



}
