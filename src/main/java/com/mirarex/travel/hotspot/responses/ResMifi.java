/*
 * Device status reply with mifi_id, zone, mcc, network signal, battery remaining and device
 * connections. All are kept as strings, under field names that match their snake_case keys.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResMifi {

    @SerializedName("mifi_id")
    public String mifi_id;
    @SerializedName("zone")
    public String zone;
    @SerializedName("mcc")
    public String mcc;
    /**
     * A numeric value in JSON is still read into this String field.
     */
    @SerializedName("network_signal")
    public String network_signal;
    @SerializedName("battery_remaining")
    public String battery_remaining;
    @SerializedName("device_connections")
    public String device_connections;


}
