/*
 * Dispatches debounced clicks, which the ButterKnife base class delivers through doClick, to the
 * final identity verification screen: switcher 0 continues and any other value cancels.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IdentityVerificationActionHandler extends DebouncingOnClickListener {
   public final int switcher;
   public final IdentityVerificationFinalActivity activity;

   public IdentityVerificationActionHandler(final IdentityVerificationFinalActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch (this.switcher) {
         case 0:
            this.activity.actionContinue();
            break;
         default:
            this.activity.actionCancel();
      }

   }
}
