/*
 * Shows the invite screen's progress dialog and asks the referral API for customer level details,
 * passing the switcher as the first argument together with the session user's token.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import app.core2.ApiClient;

public final class InviteClickListener implements View.OnClickListener {
   public final InviteActivity activity;
   public final int switcher;

   public InviteClickListener(final InviteActivity activity, final int switcher) {
      this.activity = activity;
      this.switcher = switcher;
   }

   @Override
   public final void onClick(View view) {
      InviteActivity activity = this.activity;
      activity.progressDialog.show();
      ApiClient referralApi = activity.referralApi;
      String token = activity.sessionManager.getUser().token;
      referralApi.getCustomerLevelDetail(this.switcher, token);
   }
}
