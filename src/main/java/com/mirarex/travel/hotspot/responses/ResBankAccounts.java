/*
 * Response holding the common result and a list of bank account records from the key
 * transferWiseresult.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.TransferWiseResult;

import java.util.List;

public class ResBankAccounts {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("transferWiseresult")
    public List<TransferWiseResult> transferWiseresult = null;

}
