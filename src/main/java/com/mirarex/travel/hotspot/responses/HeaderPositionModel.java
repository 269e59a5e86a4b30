/*
 * Pairs a list position with the first letter shown at that point; both values can be changed
 * after construction through the setters.
 */
package com.mirarex.travel.hotspot.responses;

public class HeaderPositionModel {

    int position;
    String firstLetter;

    /**
     * Takes the position and letter as given; nothing checks that the position is in range or that
     * the string is one character.
     */
    public HeaderPositionModel(int position, String firstLetter) {
        this.position = position;
        this.firstLetter = firstLetter;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getPosition() {
        return position;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
