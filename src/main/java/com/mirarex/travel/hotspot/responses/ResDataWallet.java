/*
 * Paged reply of data-wallet entries. The outer object wraps a PagingData under data. PagingData
 * holds the page position and counts, an active-eSIM flag, the list of FilterDataType choices and,
 * under its own data key, the wallet list. FilterDataType can also be built directly, with its
 * selection held in isSelected.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResDataWallet {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    @SerializedName("data")
    public PagingData pagingData;

    /**
     * One filter choice, by country or region. Because it is static, it can be created without an
     * outer ResDataWallet.
     */
    public static class FilterDataType {
        @SerializedName("countryId")
        public String countryId;

        @SerializedName("regionId")
        public String regionId;

        @SerializedName("countryName")
        public String countryName;

        @SerializedName("regionName")
        public String regionName;

        /**
         * Boxed, so it stays null when the server omits filterType.
         */
        @SerializedName("filterType")
        public Integer filterType;

        @SerializedName("filterName")
        public String filterName;

        @SerializedName("tier")
        public String tier;

        /**
         * Primitive, so an absent key reads as false.
         */
        @SerializedName("isSelected")
        public boolean isSelected;

        /**
         * Takes both names before both ids, which differs from the field order. Arguments must be
         * passed in this order, or names and ids swap silently.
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

    public class PagingData {
        @SerializedName("pageIndex")
        public Integer pageIndex;

        @SerializedName("numOfPages")
        public Integer numOfPages;

        @SerializedName("numOfRecords")
        public Integer numOfRecords;

        /**
         * Boxed flag that is null when the key is missing, so unboxing it then throws.
         */
        @SerializedName("isActiveEsim")
        public Boolean isActiveEsim;

        @SerializedName("filterDataType")
        public List<FilterDataType> filterDataType;

        /**
         * The inner data key holds the wallets; the outer data key holds this PagingData.
         */
        @SerializedName("data")
        public List<DataWallet> dataWallets = null;
    }
}
