/*
 * A plain value holder: the constructor sets all three strings at once and the getters read them
 * back, while the fields stay public so callers may also read or replace them directly.
 */
package com.mirarex.travel.hotspot.model;

/**
 * One phone contact: its id, display name and first phone number.
 */
public class ContactsInfo {
    public String contactId;
    public String displayName;
    public String phoneNumber;

    public ContactsInfo(String contactId, String displayName, String phoneNumber) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
