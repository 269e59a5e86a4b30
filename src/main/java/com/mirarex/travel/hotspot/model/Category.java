package com.mirarex.travel.hotspot.model;

/**
 * A guide or product category: its title and the name of its image.
 */
public class Category {
    public String title;
    public String imageName;
}
