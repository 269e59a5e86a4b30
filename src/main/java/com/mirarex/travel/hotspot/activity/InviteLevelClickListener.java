/*
 * Click listener for referral level items on the invite screen. Each click shows the activity's
 * progress dialog and starts a request through the activity's referral ApiClient using the
 * signed-in user's token. Action 0 stores the level id on the activity, logs an analytics event
 * and asks for reward details of that level; every other action fetches the level detail by level
 * number.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import analytics.Analytics;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;

import com.mirarex.travel.hotspot.model.CustomerLevelDetail;

import java.util.Date;
import java.util.HashMap;

public final class InviteLevelClickListener implements View.OnClickListener {
  public final int action;

  public final InviteActivity activity;

  public final CustomerLevelDetail level;

  public InviteLevelClickListener(InviteActivity activity, CustomerLevelDetail customerLevelDetail, int action) {
    this.action = action;
    this.activity = activity;
    this.level = customerLevelDetail;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    InviteActivity activity2 = this.activity;
    CustomerLevelDetail customerLevelDetail = this.level;
    switch (action) {
      case 0:
        String str = customerLevelDetail.levelId;
        // Stored first because the request below reads the id back from this activity field.
        activity2.referralLevelId = str;
        activity2.progressDialog.show();
        // Any exception from analytics is printed and swallowed, so logging cannot stop the reward
        // request.
        try {
          HashMap hashMap = new HashMap();
          hashMap.put("action_type", "claim_scratch_cards");
          Analytics.INSTANCE.capture("event_referral_page_action", null, hashMap, null, null, null, new Date());
        } catch (Exception e) {
          e.printStackTrace();
        }
        ApiClient apiClient = activity2.referralApi;
        String string = activity2.sessionManager.getUser().token;
        String str2 = activity2.referralLevelId;
        // Authorization header value: "bearer " followed by the session token
        String authorization = ActivityUtils.concatStrings(apiClient, "bearer ", string);
        // enqueue sends the call asynchronously and the response goes to the ApiResponseHandler
        // built with code 11; this method returns before it arrives.
        apiClient.service.customerRewardDetail(authorization, str2).enqueue(new ApiResponseHandler(apiClient, 11));
        return;
      case 1:
        activity2.progressDialog.show();
        // Cases 1 to 3 and the default all run the same level detail request for the level's
        // number.
        apiClient = activity2.referralApi;
        string = activity2.sessionManager.getUser().token;
        apiClient.getCustomerLevelDetail(customerLevelDetail.levelNumber, string);
        return;
      case 2:
        activity2.progressDialog.show();
        apiClient = activity2.referralApi;
        string = activity2.sessionManager.getUser().token;
        apiClient.getCustomerLevelDetail(customerLevelDetail.levelNumber, string);
        return;
      case 3:
        activity2.progressDialog.show();
        apiClient = activity2.referralApi;
        string = activity2.sessionManager.getUser().token;
        apiClient.getCustomerLevelDetail(customerLevelDetail.levelNumber, string);
        return;
      default:
        activity2.progressDialog.show();
        apiClient = activity2.referralApi;
        string = activity2.sessionManager.getUser().token;
        apiClient.getCustomerLevelDetail(customerLevelDetail.levelNumber, string);
    }
  }
}
