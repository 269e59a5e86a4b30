package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Holds only an id and a name, both as strings.
 */
public class MasterSalutation {

    @b_2("id")
    public String id;
    @b_2("name")
    public String name;

}
