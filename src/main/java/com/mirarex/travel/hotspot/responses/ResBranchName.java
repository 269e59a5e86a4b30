/*
 * Response holding the common result and a list of branch details; the list is null when absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.BranchDetail;

import java.util.List;

public class ResBranchName {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("branchDetail")
    public List<BranchDetail> branchDetail = null;

}
