package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MifiOrder;

import java.util.ArrayList;

import pe.b_2;

public class ResMifiOrder {

    @b_2("result")
    public Integer result;

    @b_2("ts")
    public Long ts;

    @b_2("id")
    public String id;

    /**
     * Declared as a concrete ArrayList, not a List like the other responses.
     */
    @b_2("item_list")
    public ArrayList<MifiOrder> mifiOrders;
}
