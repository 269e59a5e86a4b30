/*
 * Holds one hard-coded agency card whose five string fields are set by the constructor and can be
 * changed directly afterwards.
 */
package com.mirarex.travel.hotspot.model.dummy;

public class catAgency {
    public String id;
    public String cashBack;
    public String endsDetail;
    public String wasDetail;
    public String imageName;

    public catAgency(String id,String cashBack,String endsDetail,String wasDetail,String imageName){
        this.id=id;
        this.cashBack=cashBack;
        this.endsDetail=endsDetail;
        this.wasDetail=wasDetail;
        this.imageName = imageName;
    }



}
