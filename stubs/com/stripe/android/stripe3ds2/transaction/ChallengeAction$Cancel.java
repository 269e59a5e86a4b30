// Stand-in for Stripe 3DS2's cancel action (billing SDK, not available).
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeAction$Cancel {
    public static final ChallengeAction$Cancel INSTANCE = new ChallengeAction$Cancel();

    private ChallengeAction$Cancel() {
    }
}
