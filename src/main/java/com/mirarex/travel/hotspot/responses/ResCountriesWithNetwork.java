package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCountriesWithNetwork {

    @b_2("isSuccess")
    public Boolean isSuccess;
    @b_2("messages")
    public List<Message> messages = null;
    @b_2("data")
    public List<CountriesWithNetwork> countriesWithNetwork;

    /**
     * Inner, non-static class: a plain new needs an enclosing ResCountriesWithNetwork instance.
     */
    public class Technology {
        @b_2("id")
        public String id;
        @b_2("name")
        public String name;
    }

    /**
     * Also inner and non-static, like Technology.
     */
    public class NetworkPartner {
        @b_2("id")
        public String id;
        @b_2("name")
        public String name;
        @b_2("technologies")
        public List<Technology> technologies = null;
    }

    /**
     * Static, so it can be built without an outer instance. Declaring the constructor below
     * removes Java's implicit no-argument constructor.
     */
    public static class CountriesWithNetwork {
        @b_2("id")
        public String id;
        @b_2("countryCode")
        public String countryCode;
        @b_2("countryName")
        public String countryName;
        @b_2("countryAlpha2Code")
        public String countryAlpha2Code;
        @b_2("countryAlpha3Code")
        public String countryAlpha3Code;
        @b_2("countryImage")
        public String countryImage;
        @b_2("countryRectangleImage")
        public String countryRectangleImage;
        @b_2("countryRoundImage")
        public String countryRoundImage;
        @b_2("mobileMultiLanguageCountries")
        public List<String> mobileMultiLanguageCountries;
        @b_2("networkPartners")
        public List<NetworkPartner> networkPartners = null;
        /**
         * Starts true, unlike the primitive defaults elsewhere.
         */
        @b_2("enableSignUp")
        public boolean enableSignUp = true;
        @b_2("countryId")
        public String countryId;
        /**
         * Not annotated, unlike the fields above it.
         */
        public boolean isSelected = false;


        /**
         * Sets only name and id; enableSignUp stays true, isSelected false, the rest null.
         */
        public CountriesWithNetwork(String countryName, String countryId) {
            this.countryName = countryName;
            this.countryId = countryId;
        }

    }

    public class DataObject {
        @b_2("data")
        public List<CountriesWithNetwork> countriesWithNetwork;

        @b_2("countrySearchhHistory")
        public List<CountriesWithNetwork> countrySearchHistory;
    }

    public class ResPopularCountry {
        @b_2("isSuccess")
        public Boolean isSuccess;
        @b_2("messages")
        public List<Message> messages = null;
        @b_2("data")
        public DataObject data;
    }

}
