package app.factory;

import com.stripe.android.payments.core.injection.Stripe3DSNextActionHandlerModule;

/** DI holder exposing the Stripe 3DS payment auth config. */
public abstract class Stripe3dsModuleHolder {

    /**
     * One shared companion; IndexedProvider index 0 gets the payment auth config from it.
     */
    public static final Stripe3DSNextActionHandlerModule.Companion companion = new Stripe3DSNextActionHandlerModule.Companion(null);

}
