package com.mirarex.travel.hotspot.model;

/**
 * One choice of the account-type and recipient-type pickers: the label shown and the key sent.
 */
public class SelectType {
    public String name;
    public String key;

    public SelectType(String name, String key) {
        this.name = name;
        this.key = key;
    }
}
