/*
 * Gson-mapped list of the branches for one bank, identified by bankCode and bankId; branches is
 * null unless the JSON supplies it.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BranchDetail {
	@SerializedName("bankCode")
	public String bankCode;
	@SerializedName("bankId")
	public Integer bankId;
	@SerializedName("branches")
	public List<BranchData> branches = null;

}
