/*
 * Plain in-memory record of a recent visit with two titles, an id and an image name, all set once
 * by the constructor.
 */
package com.mirarex.travel.hotspot.model;

public class RecentlyVisit {

    public String title;
    public String title2;
    public String id;
    public String imageName;

    public RecentlyVisit(String id, String title, String title2, String imageName) {
        this.id = id;
        this.title = title;
        this.title2 = title2;
        this.imageName = imageName;
    }
}
