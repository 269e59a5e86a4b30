/*
 * Request body for a wifi reservation, filled through setters or fields and serialized by Gson
 * under capitalized keys such as CampaignType and WifiPlanOptions. Each getter and setter only
 * reads or writes its matching public field, so assigning the field directly has the same effect.
 * The customer and the plan options are nested objects inside the request.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostWifiReservation {

    @SerializedName("CampaignType")
    public String campaignType;

    /**
     * Starts null; with a default Gson instance, null fields are left out of the JSON, so the
     * WifiPlanOptions key is absent until a list is set.
     */
    @SerializedName("WifiPlanOptions")
    public List<WifiPlanOption> wifiPlanOptions = null;

    @SerializedName("Customer")
    public WifiCustomer customer;

    @SerializedName("UserId")
    public String userId;

    /**
     * Dates and flight numbers are plain strings, and this class checks no format on them.
     */
    @SerializedName("CollectionDate")
    public String collectionDate;

    @SerializedName("ArrivalFlightNo")
    public String arrivalFlightNo;

    @SerializedName("DepartureFlightNo")
    public String departureFlightNo;

    /**
     * The payment is carried as a token plus the last four digits; this class has no field for a
     * full card number.
     */
    @SerializedName("PaymentToken")
    public String paymentToken;

    @SerializedName("Last4Digits")
    public String last4Digits;

    @SerializedName("PromoCode")
    public String promoCode;

    public String getArrivalFlightNo() {
        return arrivalFlightNo;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getCollectionDate() {
        return collectionDate;
    }

    public WifiCustomer getCustomer() {
        return customer;
    }

    public String getDepartureFlightNo() {
        return departureFlightNo;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the request.
     */
    public List<WifiPlanOption> getWifiPlanOptions() {
        return wifiPlanOptions;
    }

    public void setArrivalFlightNo(String arrivalFlightNo) {
        this.arrivalFlightNo = arrivalFlightNo;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setCollectionDate(String collectionDate) {
        this.collectionDate = collectionDate;
    }

    public void setCustomer(WifiCustomer customer) {
        this.customer = customer;
    }

    public void setDepartureFlightNo(String departureFlightNo) {
        this.departureFlightNo = departureFlightNo;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list also change what gets
     * serialized.
     */
    public void setWifiPlanOptions(List<WifiPlanOption> wifiPlanOptions) {
        this.wifiPlanOptions = wifiPlanOptions;
    }
}
