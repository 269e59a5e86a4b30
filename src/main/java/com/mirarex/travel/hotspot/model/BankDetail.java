package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;

import json.JsonField;

public class BankDetail {
	@JsonField("countryName")
	public String countryName;
	@JsonField("countryId")
	public Integer countryId;
	@JsonField("type")
	public String type;
	@JsonField("currency")
	public String currency;
	/**
	 * banks starts null, so callers must check it before iterating.
	 */
	@JsonField("banks")
	public ArrayList<BankData> banks = null;
}
