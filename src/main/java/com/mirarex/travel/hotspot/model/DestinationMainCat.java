/*
 * Has the same id, title and selection shape as DestinationCity, without a city list; all fields
 * are public and mutable.
 */
package com.mirarex.travel.hotspot.model;

public class DestinationMainCat {

    public String id;
    public String title;
    public boolean selection;

    public DestinationMainCat(String id, String title, boolean selection){
        this.id = id;
        this.title = title;
        this.selection = selection;
    }
}
