package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Dispatches a click by switcher: 0 continues, 1 applies, and any other value opens the info view.
 */
public final class SocialRegisterActionHandler extends ClickAction {
   public final int switcher;
   public final SocialRegisterReviewActivity activity;

   public SocialRegisterActionHandler(final SocialRegisterReviewActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void onAction() {
      switch (this.switcher) {
         case 0:
            this.activity.actionContinue();
            break;
         case 1:
            this.activity.actionApply();
            break;
         default:
            this.activity.onClickInfo();
      }

   }
}
