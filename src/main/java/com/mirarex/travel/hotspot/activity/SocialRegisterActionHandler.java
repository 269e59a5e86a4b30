/*
 * Dispatches debounced clicks, which the ButterKnife base class delivers through doClick, to the
 * social register review screen, with the construction-time switcher choosing continue (0), apply
 * (1) or, for any other value, the info action.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SocialRegisterActionHandler extends DebouncingOnClickListener {
   public final int switcher;
   public final SocialRegisterReviewActivity activity;

   public SocialRegisterActionHandler(final SocialRegisterReviewActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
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
