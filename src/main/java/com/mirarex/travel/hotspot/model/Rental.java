package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;
import java.util.List;

import pe.JsonField;

/**
 * Maps one rental record. The number fields are boxed types, so a missing value can stay null
 * instead of turning into 0.
 */
public class Rental {
    @JsonField("id")
    public String id;
    @JsonField("promoCode")
    public String promoCode;
    @JsonField("adults")
    public Integer adults;
    @JsonField("children")
    public Integer children;
    @JsonField("infants")
    public Integer infants;
    @JsonField("purposeOfVisit")
    public String purposeOfVisit;
    @JsonField("firstBoardPointAirport")
    public String firstBoardPointAirport;
    @JsonField("firstBoardPointCountryCode")
    public String firstBoardPointCountryCode;
    @JsonField("arrivalAirportCode")
    public String arrivalAirportCode;
    @JsonField("arrivalCarrierCode")
    public String arrivalCarrierCode;
    @JsonField("arrivalFlightNumber")
    public String arrivalFlightNumber;
    @JsonField("arrivalDate")
    public String arrivalDate;
    @JsonField("departureAirportCode")
    public String departureAirportCode;
    /**
     * The key is spelled "departurecarrierCode" with a lower-case c, unlike arrivalCarrierCode.
     * Keep both spellings matched to the payload.
     */
    @JsonField("departurecarrierCode")
    public String departurecarrierCode;
    @JsonField("departureFlightNumber")
    public String departureFlightNumber;
    @JsonField("departureDate")
    public String departureDate;
    @JsonField("mifiId")
    public String mifiId;
    @JsonField("mifiCustomerId")
    public String mifiCustomerId;
    @JsonField("recentMifiPackageId")
    public String recentMifiPackageId;
    @JsonField("collectionDate")
    public String collectionDate;
    @JsonField("last4Digits")
    public String last4Digits;
    @JsonField("packageName")
    public String packageName;
    /**
     * Boxed Double, so a missing total stays null. Check for null before unboxing it for
     * arithmetic.
     */
    @JsonField("totalAmount")
    public Double totalAmount;
    @JsonField("rentalNo")
    public String rentalNo;
    @JsonField("rentalStatus")
    public String rentalStatus;
    @JsonField("rentalStatusId")
    public Integer rentalStatusId;
    @JsonField("createdOn")
    public String createdOn;
    @JsonField("siaBookingReference")
    public String siaBookingReference;
    @JsonField("bookingDate")
    public String bookingDate;
    @JsonField("issuedDate")
    public String issuedDate;
    @JsonField("groupBooking")
    public Boolean groupBooking;
    @JsonField("returnedDate")
    public String returnedDate;
    @JsonField("mifiReservationNo")
    public String mifiReservationNo;
    /**
     * This list is declared as List but the history below is declared as ArrayList. Both stay null
     * unless assigned, so check for null before iterating.
     */
    @JsonField("rentalPkgList")
    public List<RentalPkgList> rentalPkgList = null;
    @JsonField("rentalPkgHistoryList")
    public ArrayList<RentalPkgHistoryList> rentalPkgHistoryList = null;
}
