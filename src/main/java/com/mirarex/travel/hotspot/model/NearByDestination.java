/*
 * Plain holder built through its sole constructor. distance and km are strings, so any number
 * formatting happens before construction.
 */
package com.mirarex.travel.hotspot.model;

public class NearByDestination {
    public String id;
    public String title;
    public String distance;
    public String km;
    public String imageName;

    public NearByDestination(String id, String title, String distance, String km, String imageName) {
        this.id = id;
        this.title = title;
        this.distance = distance;
        this.km = km;
        this.imageName = imageName;
    }
}
