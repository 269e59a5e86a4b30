/*
 * Reply models for a list of countries, in which each country carries its network partners and
 * each partner carries its technologies. The outer class wraps a success flag, messages and the
 * country list under data. ResPopularCountry instead wraps a DataObject, which holds that list
 * together with a search-history list of the same country type. CountriesWithNetwork adds a local
 * isSelected flag beside its JSON fields.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCountriesWithNetwork {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public List<CountriesWithNetwork> countriesWithNetwork;

    /**
     * Id and name of one technology that a network partner lists.
     */
    public class Technology {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

    /**
     * One partner network within a country, with the technologies it offers.
     */
    public class NetworkPartner {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("technologies")
        public List<Technology> technologies = null;
    }

    /**
     * Static nested class, so instances need no enclosing ResCountriesWithNetwork and can be
     * created with the constructor below.
     */
    public static class CountriesWithNetwork {
        @SerializedName("id")
        public String id;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("countryAlpha2Code")
        public String countryAlpha2Code;
        @SerializedName("countryAlpha3Code")
        public String countryAlpha3Code;
        @SerializedName("countryImage")
        public String countryImage;
        @SerializedName("countryRectangleImage")
        public String countryRectangleImage;
        @SerializedName("countryRoundImage")
        public String countryRoundImage;
        /**
         * List of strings read as-is from mobileMultiLanguageCountries.
         */
        @SerializedName("mobileMultiLanguageCountries")
        public List<String> mobileMultiLanguageCountries;
        @SerializedName("networkPartners")
        public List<NetworkPartner> networkPartners = null;
        @SerializedName("enableSignUp")
        public boolean enableSignUp = true;
        @SerializedName("countryId")
        public String countryId;
        /**
         * Has no annotation, so Gson maps it by its field name, isSelected.
         */
        public boolean isSelected = false;


        /**
         * Sets only the name and the id. Every other field keeps its initial value: enableSignUp
         * stays true, isSelected stays false, and the lists stay null.
         */
        public CountriesWithNetwork(String countryName, String countryId) {
            this.countryName = countryName;
            this.countryId = countryId;
        }

    }

    /**
     * Payload of ResPopularCountry, holding the main country list and the search history.
     */
    public class DataObject {
        @SerializedName("data")
        public List<CountriesWithNetwork> countriesWithNetwork;

        /**
         * Read from the key spelled countrySearchhHistory; the key has to match the server
         * exactly.
         */
        @SerializedName("countrySearchhHistory")
        public List<CountriesWithNetwork> countrySearchHistory;
    }

    public class ResPopularCountry {
        @SerializedName("isSuccess")
        public Boolean isSuccess;
        @SerializedName("messages")
        public List<Message> messages = null;
        @SerializedName("data")
        public DataObject data;
    }

}
