/*
 * Rental history row filled by Gson or built through the six-argument constructor. The constructor
 * copies each argument into the field of the same name.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MifiRentalHistroyDetail {


    @SerializedName("rentalDate")
    public String rentalDate;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("customerCardBrand")
    public String customerCardBrand;

    @SerializedName("lastFourDigits")
    public String lastFourDigits;

    @SerializedName("price")
    public Double price;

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
