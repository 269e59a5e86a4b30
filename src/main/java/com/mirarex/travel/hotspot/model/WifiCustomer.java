package com.mirarex.travel.hotspot.model;

/**
 * The customer part of a wifi reservation (PostWifiReservation.customer). No caller sets or reads
 * any of its fields.
 */
public class WifiCustomer {
}
