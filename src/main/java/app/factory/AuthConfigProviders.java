package app.factory;

/** DI provider singletons built from the Stripe 3DS injection modules. */
public abstract class AuthConfigProviders {

    /**
     * first yields the payment auth config, and second the message version registry.
     */
    public static final IndexedProvider first = new IndexedProvider(0);

    public static final IndexedProvider second = new IndexedProvider(1);
}
