/*
 * Plain holder for a deal's six string fields, all set through the only constructor. It has no
 * Gson annotations, so any JSON mapping would use the field names as keys.
 */
package com.mirarex.travel.hotspot.model;

public class StaycationDeal {

    public String id;
    public String content;
    public String from;
    public String cashback;
    public String bannerImageName;
    public String logoImageName;

    public StaycationDeal(String id, String content, String from, String cashback, String bannerImageName, String logoImageName) {
        this.id = id;
        this.content = content;
        this.from = from;
        this.cashback = cashback;
        this.bannerImageName = bannerImageName;
        this.logoImageName = logoImageName;
    }
}
