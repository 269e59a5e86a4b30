package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Mode 0 applies the promo code and 1 logs in. Any other value, including negatives, invites.
 */
public final class RedeemActionCallback extends ActionRunnable {
   public final int mode;
   public final RedeemDataPlanEnterCodeActivity activity;

   @Override
   public final void perform() {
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
