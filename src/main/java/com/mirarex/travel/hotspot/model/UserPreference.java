/*
 * Notification and email preference flags read by Gson; each boxed Boolean is null when its key is
 * absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class UserPreference {
    @SerializedName("id")
    public String id;
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("remindersEmail")
    public Boolean remindersEmail;
    @SerializedName("offerNewsEmail")
    public Boolean offerNewsEmail;
    @SerializedName("remindersNotification")
    public Boolean remindersNotification;
    @SerializedName("offerNewsNotification")
    public Boolean offerNewsNotification;
    /**
     * The JSON key default is a Java keyword, so it is mapped onto a field named _default.
     */
    @SerializedName("default")
    public Boolean _default;
}
