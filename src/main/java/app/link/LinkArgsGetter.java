/*
 * Zero-argument function that reads one value from NativeLinkArgs. Index 0 gives the publishable
 * key, and any other index gives the Stripe account id.
 */
package app.link;

import com.stripe.android.link.NativeLinkArgs;

import kotlin.jvm.functions.Function0;

public final class LinkArgsGetter implements Function0 {
    public final int index;
    public final NativeLinkArgs args;

    public LinkArgsGetter(NativeLinkArgs nativeLinkArgs, int i) {
        this.index = i;
        this.args = nativeLinkArgs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.args.getPublishableKey();
            // Every nonzero index, negatives included, takes this branch.
            default:
                return this.args.getStripeAccountId();
        }
    }
}
