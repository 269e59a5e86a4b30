/*
 * Dispatches debounced clicks, which the ButterKnife base class delivers through doClick, to the
 * invite screen, with the construction-time switcher choosing my referrals (0), how it works (1),
 * invite (2) or, for any other value, back.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InviteActionHandler extends DebouncingOnClickListener {
   public final int switcher;
   public final InviteActivity activity;

   public InviteActionHandler(final InviteActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch (this.switcher) {
         case 0:
            this.activity.ClickMyReferrals();
            break;
         case 1:
            this.activity.clickHowItWorks();
            break;
         case 2:
            this.activity.clickInvite();
            break;
         default:
            this.activity.ClickBack();
      }

   }
}
