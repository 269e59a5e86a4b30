package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResDataPlans {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    @b_2("data")
    public DataPlanPagingData pagingData;

    /**
     * Inner, non-static: a plain new needs an enclosing ResDataPlans instance.
     */
    public class DataPlanPagingData {
        /**
         * Paging counters are boxed Integers and may be null.
         */
        @b_2("pageIndex")
        public Integer pageIndex;

        @b_2("numOfPages")
        public Integer numOfPages;

        @b_2("numOfRecords")
        public Integer numOfRecords;

        @b_2("filterValidity")
        public String filterValidity;

        @b_2("filterEsimDesciption")
        public String filterESimDesciption;

        /**
         * Null until assigned; check it before iterating.
         */
        @b_2("data")
        public List<EsimDataPlanDetail> dataPlans = null;
    }
}
