package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * The boxed Booleans allow a null state apart from true and false.
 */
public class UserPreference {
    @JsonField("id")
    public String id;
    @JsonField("customerId")
    public String customerId;
    @JsonField("remindersEmail")
    public Boolean remindersEmail;
    @JsonField("offerNewsEmail")
    public Boolean offerNewsEmail;
    @JsonField("remindersNotification")
    public Boolean remindersNotification;
    @JsonField("offerNewsNotification")
    public Boolean offerNewsNotification;
    /**
     * "default" is a Java keyword, so the field is named _default while the key stays "default".
     */
    @JsonField("default")
    public Boolean _default;
}
