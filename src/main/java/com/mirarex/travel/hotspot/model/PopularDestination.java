/*
 * Plain in-memory destination entry; the constructor copies its four arguments straight into the
 * public fields, including the selection flag.
 */
package com.mirarex.travel.hotspot.model;

public class PopularDestination {

    public String id;
    public String title;
    public String imageName;
    public boolean selection;

    public PopularDestination(String id, String title, String imageName, boolean selection) {
        this.id = id;
        this.title = title;
        this.imageName = imageName;
        this.selection = selection;
    }

}
