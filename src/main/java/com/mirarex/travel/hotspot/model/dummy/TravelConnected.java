/*
 * Holds one hard-coded data package entry with public, mutable fields. Amounts, prices and
 * drawable references are all kept as strings, and two flags hold its booleans.
 */
package com.mirarex.travel.hotspot.model.dummy;

public class TravelConnected {
    public String id;
    public String gb_amount;
    public String background_drawable;
    public String package_drawable;
    public String price;
    public boolean is_nun;
    public boolean is_free;
    public String package_name;
    public String package_id;

    /**
     * Assigns all nine fields from arguments in the same order they are declared, with no checks,
     * so null strings pass through unchanged.
     */
    public TravelConnected(String id, String gb_amount, String background_drawable, String package_drawable, String price, boolean is_nun, boolean is_free, String package_name, String package_id) {
        this.id = id;
        this.gb_amount = gb_amount;
        this.background_drawable = background_drawable;
        this.package_drawable = package_drawable;
        this.price = price;
        this.is_nun = is_nun;
        this.is_free = is_free;
        this.package_name = package_name;
        this.package_id = package_id;
    }
}
