/*
 * Builds one of several payment-related objects on each get() call, chosen by kind: kinds 0 to 4
 * give the browser auth starter factory, the Logger.Companion instance, a LinkActivityContract, an
 * EncoderService and a ContextService, while kind 5 and any other kind give an analytics request
 * factory. The constructor captures a source object and a provider whose expected types differ per
 * kind, and get() casts them to match, so a kind paired with the wrong objects fails with
 * ClassCastException. get() keeps no result of its own; kinds 2 to 4 construct a new object every
 * call.
 */
package app.factory;

import android.app.Application;
import android.content.Context;

import app.net.HeaderEncoder;
import app.payment2.PaymentFactory;
import app.util2.NullChecks;

import com.stripe.android.a0_2;
import com.stripe.android.core.Logger;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract;

import kotlin.jvm.functions.Function1;

import app.services.ContextService;
import app.services.EncoderService;

/**
 * Provider that builds one of several Stripe dependencies, selected by kind, from a
 * captured source object and a provider argument.
 */
public final class DependencyProvider implements app.inject.ValueFactory {

    /**
     * Selects the branch in get(); every value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    public final Object source;
    /**
     * Called as a provider in kinds 0 to 4, but cast directly to the publishable value type in
     * kind 5 and the default branch.
     */
    public final app.inject.ValueProvider providerRef;

    public DependencyProvider(Object source, app.inject.ValueProvider providerRef, int kind) {
        this.kind = kind;
        this.source = source;
        this.providerRef = providerRef;
    }

    @Override
    public Object get() {
        Object ctor;
        switch (kind) {
            case 0: {
                // PaymentBrowserAuthStarter factory.
                app.lazy.LazyValue factory = app.inject.LazyValues.wrap((app.inject.SourceProvider) source);
                // providerRef must yield an AnalyticsRepository here, and source is passed through
                // LazyValues.wrap instead of being resolved with get().
                app.analytics.AnalyticsRepository analyticsRepo = (app.analytics.AnalyticsRepository) providerRef.get();
                Function1<com.stripe.android.view.c_2, a0_2> starterFactory = NextActionHandlerHolder.companion.providePaymentBrowserAuthStarterFactory(factory, analyticsRepo);
                NullChecks.checkNotNull(starterFactory);
                ctor = starterFactory;
                break;
            }
            case 1: {
                // Logger.
                app.login.LoginTokenCallback factory = (app.login.LoginTokenCallback) source;
                // Unboxing means a null from providerRef throws NullPointerException before the
                // logger lookup.
                boolean isDebug = ((Boolean) providerRef.get()).booleanValue();
                // Null check on the module.
                factory.getClass();
                app.link.LinkEventReporter reporter = Logger.Companion.a.getInstance(isDebug);
                NullChecks.checkNotNull(reporter);
                ctor = reporter;
                break;
            }
            case 2: {
                // LinkActivityContract.
                NativeLinkActivityContract nativeContract = (NativeLinkActivityContract) ((app.contract.NativeContractProvider) source).get();
                WebLinkActivityContract webContract = (WebLinkActivityContract) ((app.provider.CachedProvider) providerRef).get();
                // Unlike the other inputs, the analytics object comes from the static
                // LinkAnalyticsFactory.instance, not from source or providerRef.
                app.linkanalytics.LinkAnalytics analytics = (app.linkanalytics.LinkAnalytics) app.linkanalytics.LinkAnalyticsFactory.instance.get();
                ctor = new LinkActivityContract(nativeContract, webContract, analytics);
                break;
            }
            case 3: {
                HeaderEncoder encoder = (HeaderEncoder) ((app.services.EncoderProvider) source).get();
                app.tasks.TaskScope scope = (app.tasks.TaskScope) providerRef.get();
                ctor = new EncoderService(encoder, scope);
                break;
            }
            case 4: {
                PaymentFactory factory = (PaymentFactory) ((app.provider.CachedProvider) source).get();
                Context context = (Context) providerRef.get();
                ctor = new ContextService(factory, context);
                break;
            }
            case 5: {
                // AnalyticsRequestFactory (customer sheet data).
                Context context = (Context) ((app.inject.InstanceHolder) source).instance;
                com.stripe.android.googlepaylauncher.h_2 publishable = (com.stripe.android.googlepaylauncher.h_2) providerRef;
                ctor = CustomerSheetDataCommonModule.Companion.a.provideAnalyticsRequestFactory(context, publishable);
                NullChecks.checkNotNull(ctor);
                break;
            }
            default: {
                // AnalyticsRequestFactory (customer sheet view model).
                Application application = (Application) ((app.inject.InstanceHolder) source).instance;
                com.stripe.android.googlepaylauncher.h_2 publishable = (com.stripe.android.googlepaylauncher.h_2) providerRef;
                ctor = CustomerSheetViewModelModule.Companion.a.provideAnalyticsRequestFactory$paymentsheet_release(application, publishable);
                NullChecks.checkNotNull(ctor);
                break;
            }
        }
        return ctor;
    }
}
