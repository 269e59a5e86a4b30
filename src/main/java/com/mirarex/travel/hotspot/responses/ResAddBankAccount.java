/*
 * Response holding the common result and one bank account record read from the key
 * transferWiseresult.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.TransferWiseResult;

public class ResAddBankAccount {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("transferWiseresult")
    public TransferWiseResult transferWiseresult;

}
