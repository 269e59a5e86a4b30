/*
 * Supplies, on each get() call, one of two values from static module companions, chosen by the
 * index fixed at construction: 0 gives the payment auth config, and every other value gives the
 * message version registry. Each result passes through NullChecks.checkNotNull before it is
 * returned.
 */
package app.factory;

import com.stripe.android.stripe3ds2.transaction.z_2;
import com.stripe.android.x_2;

import app.util2.NullChecks;

/**
 * Provides the Stripe payment auth config (index 0) or the 3DS2 message version
 * registry (any other index).
 */
public final class IndexedProvider implements app.inject.ValueFactory {

    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        Object ctor;
        // Negative indexes also reach the default branch.
        switch (index) {
            case 0: {
                // Payment AuthConfig.
                x_2 provider = Stripe3dsModuleHolder.companion.providePaymentAuthConfig();
                NullChecks.checkNotNull(provider);
                ctor = provider;
                break;
            }
            default: {
                // MessageVersionRegistry.
                z_2 provider = Stripe3dsTransactionHolder.companion.provideMessageVersionRegistry();
                NullChecks.checkNotNull(provider);
                ctor = provider;
                break;
            }
        }
        return ctor;
    }
}
