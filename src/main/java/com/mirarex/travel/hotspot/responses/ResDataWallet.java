package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResDataWallet {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    @b_2("data")
    public PagingData pagingData;

    /**
     * Static, and the constructor below is its only constructor.
     */
    public static class FilterDataType {
        @b_2("countryId")
        public String countryId;

        @b_2("regionId")
        public String regionId;

        @b_2("countryName")
        public String countryName;

        @b_2("regionName")
        public String regionName;

        /**
         * Boxed, so a missing type stays null.
         */
        @b_2("filterType")
        public Integer filterType;

        @b_2("filterName")
        public String filterName;

        @b_2("tier")
        public String tier;

        /**
         * Annotated here, unlike isSelected in CountriesWithNetwork.
         */
        @b_2("isSelected")
        public boolean isSelected;

        /**
         * Parameters run countryName, regionName, countryId, regionId, not in field order; four
         * Strings in a row can be swapped without a compile error.
         */
        public FilterDataType(String countryName, String regionName, String countryId, String regionId, Integer filterType, String filterName, String tier, boolean isSelected) {
            this.countryName = countryName;
            this.regionName = regionName;
            this.countryId = countryId;
            this.regionId = regionId;
            this.filterType = filterType;
            this.filterName = filterName;
            this.tier = tier;
            this.isSelected = isSelected;
        }
    }

    /**
     * Inner, non-static, like DataPlanPagingData in ResDataPlans.
     */
    public class PagingData {
        @b_2("pageIndex")
        public Integer pageIndex;

        @b_2("numOfPages")
        public Integer numOfPages;

        @b_2("numOfRecords")
        public Integer numOfRecords;

        @b_2("isActiveEsim")
        public Boolean isActiveEsim;

        @b_2("filterDataType")
        public List<FilterDataType> filterDataType;

        @b_2("data")
        public List<DataWallet> dataWallets = null;
    }
}
