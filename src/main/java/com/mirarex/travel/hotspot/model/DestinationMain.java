/*
 * Groups a destination id, title and selection flag with its DestinationCity list and a related
 * string. The list is stored as passed, not copied, so the caller and this object share it.
 */
package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;

public class DestinationMain {

    public String id;
    public String title;
    public boolean selection;
    public ArrayList<DestinationCity> destinationCities;
    public String related;

    public DestinationMain(String id, String title, boolean selection, ArrayList<DestinationCity> destinationCities, String related){
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.destinationCities = destinationCities;
        this.related = related;
    }
}
