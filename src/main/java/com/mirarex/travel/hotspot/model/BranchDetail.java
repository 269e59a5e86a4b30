package com.mirarex.travel.hotspot.model;

import java.util.List;

import json.JsonField;

public class BranchDetail {
	@JsonField("bankCode")
	public String bankCode;
	@JsonField("bankId")
	public Integer bankId;
	/**
	 * branches starts null, so callers must check it before iterating.
	 */
	@JsonField("branches")
	public List<BranchData> branches = null;

}
