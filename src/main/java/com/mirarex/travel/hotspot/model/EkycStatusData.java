package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class EkycStatusData {
    /**
     * The field name ekyc differs in case from its key eKYC.
     */
    @b_2("eKYC")
    public EkycDataWalletStatus ekyc;
}
