package com.mirarex.travel.hotspot.activity;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.Inbox;

import requests.CollectionCreator;

/**
 * Action of a button behind a swiped inbox row (kind 8): the message leaves the list and the
 * backend marks it deleted (status 2).
 */
public final class RefreshListener {
    public final SwipeToDeleteHelper helper;
    public final int kind;

    public RefreshListener(SwipeToDeleteHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    public void onClick(int position) {
        InboxActivity inbox = helper.inboxActivity;
        Inbox message = inbox.inboxAdapter.removeItem(position);
        if (message == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("id", message.id);
        body.addProperty("status", 2);
        inbox.presenter.apiService.updateMessagesInbox("bearer " + inbox.session.getUser().token, body).enqueue(new CollectionCreator(8));
    }
}
