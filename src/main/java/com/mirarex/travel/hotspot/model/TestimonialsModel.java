/*
 * Read-only holder for a testimonial: name, review text, float rating and an int avatar, set once
 * in the constructor and exposed only through getters. review is not final, but nothing here
 * reassigns it.
 */
package com.mirarex.travel.hotspot.model;

public class TestimonialsModel {


    public int getAvatar() {
        return avatar;
    }

    private final int avatar;

    public String getName() {
        return name;
    }

    public float getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    private final String name;
    private final float rating;
    private String review;

    public TestimonialsModel(String name, String review, float rating, int avatar) {
        this.name = name;
        this.review = review;
        this.rating = rating;
        this.avatar = avatar;
    }
}
