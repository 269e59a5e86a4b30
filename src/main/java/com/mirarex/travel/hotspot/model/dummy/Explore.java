package com.mirarex.travel.hotspot.model.dummy;

/**
 * One card of the explore list: a title and an image.
 */
public class Explore {
    public String title;
    public String image;
}
