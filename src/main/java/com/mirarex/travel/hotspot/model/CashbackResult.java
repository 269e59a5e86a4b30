/*
 * Gson-mapped cashback record that links a user, an affiliate by numeric id and an order, with
 * creation and purchase dates kept as Strings.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CashbackResult {
	@SerializedName("id")
	public String id;
	@SerializedName("userId")
	public String userId;
	@SerializedName("affiliateId")
	public Integer affiliateId;
	@SerializedName("orderId")
	public String orderId;
	@SerializedName("createdOn")
	public String createdOn;
	@SerializedName("purchaseDate")
	public String purchaseDate;
}
