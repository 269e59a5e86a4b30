// Stand-in for Stripe 3DS2's challenge screen (billing SDK, not available): no challenge is ever shown, so its
// view model only records the action it is sent.
package com.stripe.android.stripe3ds2.views;

import androidx.activity.ComponentActivity;

public class ChallengeActivity extends ComponentActivity {
    private final ViewModel viewModel = new ViewModel();

    /** The challenge view model. */
    public ViewModel k0() {
        return viewModel;
    }

    public static final class ViewModel {
        public Object lastAction;

        /** onAction */
        public void e(Object action) {
            lastAction = action;
        }
    }
}
