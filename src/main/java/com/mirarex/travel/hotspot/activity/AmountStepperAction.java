/*
 * Debounced click listener for an amount stepper: it keeps the target activity and an action code,
 * and each click calls minusAmount when the code is 0 and plusAmount for every other code.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AmountStepperAction extends DebouncingOnClickListener {
  public final int action;

  public final ShareDataActivityNew activity;

  public AmountStepperAction(ShareDataActivityNew activity, int action) {
    super();
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    int action = this.action;
    ShareDataActivityNew activity = this.activity;
    switch (action) {
      case 0:
        activity.minusAmount();
        break;
      default:
        activity.plusAmount();
    }

  }
}
