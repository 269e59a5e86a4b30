/*
 * Holds one rental record as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName annotation. Scalar fields stay null when their key is missing. The record
 * nests a list of RentalPkgList entries for its packages and a list of RentalPkgHistoryList
 * entries for its history. Dates and times are kept as the raw strings received, so any parsing
 * happens wherever they are used.
 */
package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Rental {
    @SerializedName("id")
    public String id;
    @SerializedName("promoCode")
    public String promoCode;
    @SerializedName("adults")
    public Integer adults;
    @SerializedName("children")
    public Integer children;
    @SerializedName("infants")
    public Integer infants;
    @SerializedName("purposeOfVisit")
    public String purposeOfVisit;
    @SerializedName("firstBoardPointAirport")
    public String firstBoardPointAirport;
    @SerializedName("firstBoardPointCountryCode")
    public String firstBoardPointCountryCode;
    @SerializedName("arrivalAirportCode")
    public String arrivalAirportCode;
    @SerializedName("arrivalCarrierCode")
    public String arrivalCarrierCode;
    @SerializedName("arrivalFlightNumber")
    public String arrivalFlightNumber;
    @SerializedName("arrivalDate")
    public String arrivalDate;
    @SerializedName("departureAirportCode")
    public String departureAirportCode;
    /**
     * The JSON key is matched exactly as written, with a lowercase c, so changing the annotation
     * string changes which key is read, while renaming the field does not.
     */
    @SerializedName("departurecarrierCode")
    public String departurecarrierCode;
    @SerializedName("departureFlightNumber")
    public String departureFlightNumber;
    @SerializedName("departureDate")
    public String departureDate;
    @SerializedName("mifiId")
    public String mifiId;
    @SerializedName("mifiCustomerId")
    public String mifiCustomerId;
    @SerializedName("recentMifiPackageId")
    public String recentMifiPackageId;
    @SerializedName("collectionDate")
    public String collectionDate;
    @SerializedName("last4Digits")
    public String last4Digits;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("totalAmount")
    public Double totalAmount;
    @SerializedName("rentalNo")
    public String rentalNo;
    @SerializedName("rentalStatus")
    public String rentalStatus;
    @SerializedName("rentalStatusId")
    public Integer rentalStatusId;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("siaBookingReference")
    public String siaBookingReference;
    @SerializedName("bookingDate")
    public String bookingDate;
    @SerializedName("issuedDate")
    public String issuedDate;
    @SerializedName("groupBooking")
    public Boolean groupBooking;
    @SerializedName("returnedDate")
    public String returnedDate;
    @SerializedName("mifiReservationNo")
    public String mifiReservationNo;
    @SerializedName("rentalPkgList")
    public List<RentalPkgList> rentalPkgList = null;
    @SerializedName("rentalPkgHistoryList")
    public ArrayList<RentalPkgHistoryList> rentalPkgHistoryList = null;
}
