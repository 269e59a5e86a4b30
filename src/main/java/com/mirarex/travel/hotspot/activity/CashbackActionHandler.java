/*
 * Dispatches debounced clicks, which the ButterKnife base class delivers through doClick, to the
 * cashback screen, with the construction-time switcher choosing the visits (0), earnings plan (1)
 * or, for any other value, withdrawals selector.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CashbackActionHandler extends DebouncingOnClickListener {
   public final int switcher;
   public final CashbackActivity activity;

   public CashbackActionHandler(final CashbackActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch (this.switcher) {
         case 0:
            this.activity.selectVisitsType();
            break;
         case 1:
            this.activity.selectEarningsPlan();
            break;
         default:
            this.activity.selectWithdrawalsType();
      }

   }
}
