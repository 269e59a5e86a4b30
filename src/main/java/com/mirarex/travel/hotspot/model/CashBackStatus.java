/*
 * Plain pair of an id and a status label, built only through its constructor and carrying no JSON
 * annotations.
 */
package com.mirarex.travel.hotspot.model;

public class CashBackStatus {
	public int id;
	public String status;

	public CashBackStatus(int id, String status) {
		this.id = id;
		this.status = status;
	}


}
