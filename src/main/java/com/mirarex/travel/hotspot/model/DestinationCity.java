/*
 * Plain holder for a city entry: an id, a title and a selection flag, all set by the constructor
 * and publicly mutable.
 */
package com.mirarex.travel.hotspot.model;

public class DestinationCity {

    public String id;
    public String title;
    public boolean selection;

    public DestinationCity(String id, String title, boolean selection){
        this.id = id;
        this.title = title;
        this.selection = selection;
    }
}
