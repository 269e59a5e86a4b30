package app.factory;

import com.stripe.android.payments.core.injection.NextActionHandlerModule;

/** DI holder exposing the Stripe next-action browser-auth starter factory. */
public abstract class NextActionHandlerHolder {

    /**
     * One shared companion; DependencyProvider kind 0 builds the browser-auth starter factory
     * through it.
     */
    public static final NextActionHandlerModule.Companion companion = new NextActionHandlerModule.Companion(null);
}
