/*
 * Gson-mapped bank listing for one country, holding the country name and id, a type, a currency
 * and the banks; banks stays null when the JSON has no banks key.
 */
package com.mirarex.travel.hotspot.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BankDetail {
	@SerializedName("countryName")
	public String countryName;
	@SerializedName("countryId")
	public Integer countryId;
	@SerializedName("type")
	public String type;
	@SerializedName("currency")
	public String currency;
	@SerializedName("banks")
	public ArrayList<BankData> banks = null;
}
