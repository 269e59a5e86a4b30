package app.factory;

import com.stripe.android.payments.core.injection.Stripe3ds2TransactionModule;

/** DI holder exposing the Stripe 3DS2 message version registry. */
public abstract class Stripe3dsTransactionHolder {

    /**
     * One shared companion, used by IndexedProvider for every index other than 0.
     */
    public static final Stripe3ds2TransactionModule.Companion companion = new Stripe3ds2TransactionModule.Companion(null);

}
