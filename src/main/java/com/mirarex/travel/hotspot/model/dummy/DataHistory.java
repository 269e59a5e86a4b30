/*
 * Holds fixed, read-only values for one history row: the fields are private, are set once in the
 * constructor, and have no setters.
 */
package com.mirarex.travel.hotspot.model.dummy;

public class DataHistory {


    private String date;

    private String data;

    private String description;

    private String name;

    private int color;

    private boolean isExpire;

    /**
     * The parameter order differs from the field order: data is the fifth argument and description
     * the second, so positional calls must follow this signature.
     */
    public DataHistory(String date, String description, String name, int color, String data, boolean isExpire) {
        this.date = date;
        this.data = data;
        this.description = description;
        this.name = name;
        this.color = color;
        this.isExpire = isExpire;
    }

    public int getColor() {
        return color;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public boolean isExpire() {
        return isExpire;
    }
}
