/*
 * Gson-mapped cashback totals held as nullable Doubles for pending, earned, used and available
 * amounts; any key missing from the JSON stays null.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CashbackSummary {
	@SerializedName("pending")
	public Double pending;
	@SerializedName("earned")
	public Double earned;
	@SerializedName("used")
	public Double used;
	@SerializedName("availableCashback")
	public Double availableCashback;
}
