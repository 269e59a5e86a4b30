/*
 * Pairs a boxed amount with a selection flag; the constructor sets both, and both fields stay open
 * to direct writes.
 */
package com.mirarex.travel.hotspot.model;

public class DataAmount {
    public Integer amount;
    public boolean isSelect;

    public DataAmount(Integer amount, boolean isSelect) {
        this.amount = amount;
        this.isSelect = isSelect;
    }
}
