package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * accountId is an Integer while id is a String.
 */
public class TransferWiseResult {
    @JsonField("id")
    public String id;
    @JsonField("name")
    public String name;
    @JsonField("currency")
    public String currency;
    @JsonField("type")
    public String type;
    @JsonField("accountHolderName")
    public String accountHolderName;
    @JsonField("userId")
    public String userId;
    @JsonField("accountId")
    public Integer accountId;
    @JsonField("paymentSource")
    public String paymentSource;
    @JsonField("accountDetail")
    public AccountDetail accountDetail;
    public boolean isSelected = false;
}
