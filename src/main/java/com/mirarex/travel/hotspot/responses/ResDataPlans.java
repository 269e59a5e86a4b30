/*
 * Paged reply of eSIM data plans. The outer success flag and messages wrap a DataPlanPagingData
 * under data. That object holds the page index, the page and record counts, the active filter
 * values and, under its own data key, the plans of that page.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResDataPlans {
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    @SerializedName("data")
    public DataPlanPagingData pagingData;

    /**
     * Page position and totals sit beside the plans of the current page. All counts are boxed and
     * are null when a key is missing.
     */
    public class DataPlanPagingData {
        @SerializedName("pageIndex")
        public Integer pageIndex;

        @SerializedName("numOfPages")
        public Integer numOfPages;

        @SerializedName("numOfRecords")
        public Integer numOfRecords;

        @SerializedName("filterValidity")
        public String filterValidity;

        /**
         * Read from the key spelled filterEsimDesciption, which has to match the server exactly.
         */
        @SerializedName("filterEsimDesciption")
        public String filterESimDesciption;

        /**
         * The inner data key holds the plan list; the outer data key holds this object.
         */
        @SerializedName("data")
        public List<EsimDataPlanDetail> dataPlans = null;
    }
}
