package app.factory;

import com.stripe.android.payments.core.injection.StripeRepositoryModule;

/** DI holder for the Stripe repository module companion. */
public abstract class RepositoryModuleHolder {

    /**
     * Created once when the class is initialized, then shared.
     */
    public static final StripeRepositoryModule.Companion companion = new StripeRepositoryModule.Companion(null);

}
