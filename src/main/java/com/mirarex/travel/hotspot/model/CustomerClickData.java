/*
 * One page of click records: the JSON data array maps to cashbackClickDetail, alongside page and
 * record counters and a haveRemain flag.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerClickData {
    @SerializedName("data")
    public List<CustomerClickNew> cashbackClickDetail;

    @SerializedName("haveRemain")
    public boolean haveRemain;

    @SerializedName("numOfPages")
    public Integer numOfPages;

    @SerializedName("numOfRecords")
    public Integer numOfRecords;

    @SerializedName("pageIndex")
    public Integer pageIndex;
}
