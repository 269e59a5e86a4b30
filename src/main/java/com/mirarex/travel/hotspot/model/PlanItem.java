/*
 * Plain in-memory plan option with a name, coverage text, a list price and a discounted price.
 */
package com.mirarex.travel.hotspot.model;

public class PlanItem {

    public String planName;
    public boolean isSelected, isPopular;
    public String coverage;
    public double price, discountedPrice;

    public PlanItem(String planName, String coverage, double price, double discountedPrice, boolean isPopular) {
        this.planName = planName;
        this.coverage = coverage;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.isPopular = isPopular;
        // Every new item starts unselected whatever the caller passes; only the popular flag comes
        // from the arguments.
        this.isSelected = false;
    }
}
