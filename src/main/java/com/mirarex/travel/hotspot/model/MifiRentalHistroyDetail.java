package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * The constructor sets every field, and isReturn comes last.
 */
public class MifiRentalHistroyDetail {


    @b_2("rentalDate")
    public String rentalDate;

    @b_2("packageName")
    public String packageName;

    @b_2("customerCardBrand")
    public String customerCardBrand;

    @b_2("lastFourDigits")
    public String lastFourDigits;

    @b_2("price")
    public Double price;

    /**
     * isReturn is a String rather than a boolean and carries no annotation.
     */
    public String isReturn;


    public MifiRentalHistroyDetail(String rentalDate, String packageName, String customerCardBrand,
                                   String lastFourDigits, Double price, String isReturn) {

        this.rentalDate = rentalDate;
        this.packageName = packageName;
        this.customerCardBrand = customerCardBrand;
        this.lastFourDigits = lastFourDigits;
        this.price = price;
        this.isReturn = isReturn;

    }
}
