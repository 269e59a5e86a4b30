package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * Dates stay as strings. affiliateId is a boxed Integer and may be null.
 */
public class CashbackResult {
	@JsonField("id")
	public String id;
	@JsonField("userId")
	public String userId;
	@JsonField("affiliateId")
	public Integer affiliateId;
	@JsonField("orderId")
	public String orderId;
	@JsonField("createdOn")
	public String createdOn;
	@JsonField("purchaseDate")
	public String purchaseDate;
}
