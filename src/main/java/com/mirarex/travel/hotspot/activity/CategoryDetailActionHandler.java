/*
 * Dispatches debounced clicks, which the ButterKnife base class delivers through doClick, to the
 * category detail screen, with the construction-time switcher choosing how-it-works (0), explore
 * (1) or, for any other value, back.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CategoryDetailActionHandler extends DebouncingOnClickListener {
   public final int switcher;
   public final CategoryDetailViewActivity activity;

   public CategoryDetailActionHandler(final CategoryDetailViewActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch (this.switcher) {
         case 0:
            this.activity.clickHowItWork();
            break;
         case 1:
            this.activity.clickExplore();
            break;
         default:
            this.activity.clickBack();
      }

   }
}
