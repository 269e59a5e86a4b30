/*
 * One page of withdrawal records: the JSON data array maps to withdrawals, together with page
 * count, record count, page index and a haveRemain flag.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerWithdrawalData {
    @SerializedName("data")
    public List<Withdrawals> withdrawals;
    @SerializedName("numOfPages")
    public Integer numOfPages;
    @SerializedName("numOfRecords")
    public Integer numOfRecords;
    @SerializedName("haveRemain")
    public boolean haveRemain;
    @SerializedName("pageIndex")
    public Integer pageIndex;



}
