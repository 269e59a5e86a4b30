package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.b_2;

public class NearBYProducts {
    @b_2("totalProductCount")
    public Integer totalProductCount;
    /**
     * Starts null, not empty, so check for null before iterating.
     */
    @b_2("affiliateProducts")
    public List<Product> affiliateProducts = null;
}
