/*
 * Immutable card: the constructor fixes the title, subtitle and two ints, which are exposed only
 * through getters, with no setters.
 */
package com.mirarex.travel.hotspot.model;

public class IntroCardItem {
    private String title, subtitle;
    /**
     * imageResId and rotation are plain ints with no range checks; the constructor stores whatever
     * it receives.
     */
    private int imageResId, rotation;

    public IntroCardItem(String title, String subtitle, int imageResId, int rotation) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageResId = imageResId;
        this.rotation = rotation;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getRotation() {
        return rotation;
    }
}
