package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * One page of click results. The JSON key "data" fills cashbackClickDetail.
 */
public class CustomerClickData {
    @JsonField("data")
    public List<CustomerClickNew> cashbackClickDetail;

    /**
     * Primitive, so it is false unless set.
     */
    @JsonField("haveRemain")
    public boolean haveRemain;

    @JsonField("numOfPages")
    public Integer numOfPages;

    @JsonField("numOfRecords")
    public Integer numOfRecords;

    @JsonField("pageIndex")
    public Integer pageIndex;
}
