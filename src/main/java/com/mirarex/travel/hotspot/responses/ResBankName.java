/*
 * Response holding the common result and a list of bank details; the list is null when absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.BankDetail;

import java.util.List;

public class ResBankName {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("bankDetail")
    public List<BankDetail> bankDetail = null;
}
