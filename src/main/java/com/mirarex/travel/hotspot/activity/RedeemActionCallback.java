/*
 * Routes debounced taps on RedeemDataPlanEnterCodeActivity to one of three actions. Mode 0 applies
 * the promo code, mode 1 starts login and any other mode starts an invite. Butterknife's
 * DebouncingOnClickListener calls doClick and drops further clicks that arrive in quick
 * succession.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RedeemActionCallback extends DebouncingOnClickListener {
   public final int mode;
   public final RedeemDataPlanEnterCodeActivity activity;

   @Override
   public final void doClick(View v) {
      switch(this.mode) {
         case 0 -> activity.applyPromoCode();
         case 1 -> activity.onClickLogin();
         default -> activity.onClickInvite();
      }
   }

   public RedeemActionCallback(RedeemDataPlanEnterCodeActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}
