package com.mirarex.travel.hotspot.model;

/**
 * One page of the selling-points sheet: its animation (a raw resource), title and description.
 */
public class UspItem {
    public int image;
    public String title;
    public String desc;

    public UspItem(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }
}
