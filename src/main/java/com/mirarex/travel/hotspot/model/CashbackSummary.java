package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * Amounts are boxed Double, so each one can be null when unboxed.
 */
public class CashbackSummary {
	@JsonField("pending")
	public Double pending;
	@JsonField("earned")
	public Double earned;
	@JsonField("used")
	public Double used;
	@JsonField("availableCashback")
	public Double availableCashback;
}
