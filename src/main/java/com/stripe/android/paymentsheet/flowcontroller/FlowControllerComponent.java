/*
 * Wires a fixed graph of providers for the flow controller from an application-level object and a
 * LinkConfiguration. Each of the five constructors accepts a different source type, records which
 * one in variant, and then builds the same chain: configuration, payment repository, analytics, a
 * launcher that takes all three, state holder, context, a combined provider, presenter, and
 * finally a RetryCounter wrapped as the controller. The steps run in dependency order, because
 * every factory receives the fields assigned before it. Callers read the results through the
 * public provider fields or the two getters, whose result does not depend on variant.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import app.factory.SwitchProvider;
import app.payment.injection.ProviderFactory;
import retry.RetryCounterProvider;
import provision.CombinedFactory;
import provision.FlowControllerMode;
import provision.IdFactory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.analytics.LinkAnalyticsFactory;
import com.stripe.android.link.repositories.DialogDismissListener4;
import com.stripe.android.googlepaylauncher.GooglePayLauncherFactory;
import com.stripe.android.networking.ApiRepository;
import com.stripe.android.networking.ViewClickListener2;
import counter.RetryCounter;
import component.AppState;
import component.PaymentSheetComponent;
import account.LinkAccountManager;
import inject.CachedProvider;
import inject.InstanceFactory;
import inject.Provider;
import state.StateHolder;
import modes.PaymentModes;
import builder.PaymentSheetBuilder;
import linksheet.LinkSheetBuilder;
import binding.TwoProviderFactory;

public final class FlowControllerComponent {
   // Records which of the constructors built this component.
   public final int variant;
   /**
    * The configuration passed to the constructor, kept as given; linkConfigurationProvider wraps
    * this same object.
    */
   public final LinkConfiguration linkConfiguration;
   /**
    * Instance provider over linkConfiguration; it is the first field built and is handed to the
    * launcher, state holder, presenter and RetryCounter factories.
    */
   public final InstanceFactory linkConfigurationProvider;
   /**
    * Built from DialogDismissListener4 and wrapped by CachedProvider.provider; the launcher
    * factory takes it as an input.
    */
   public final Provider paymentRepositoryProvider;
   /**
    * Built from LinkAnalyticsFactory; the launcher factory and the RetryCounter both receive this
    * one wrapped provider.
    */
   public final Provider analyticsProvider;
   /**
    * Depends on the configuration, payment repository and analytics providers;
    * getGooglePayLauncher reads it and casts the value to LinkAccountManager.
    */
   public final Provider googlePayLauncherProvider;
   /**
    * Built from IdFactory with the configuration provider and argument 23; getStateHolder reads
    * it.
    */
   public final Provider stateHolderProvider;
   /**
    * Built from IdFactory over the app's payment configuration with argument 25, not over
    * linkConfiguration.
    */
   public final Provider contextProvider;
   /**
    * Last provider in the chain before the controller; it takes the state holder, combined,
    * context, launcher and configuration providers.
    */
   public final Provider presenterProvider;
   /**
    * Instance provider holding a RetryCounterProvider built once per constructor call around a
    * single RetryCounter.
    */
   public final InstanceFactory controllerProvider;

   /**
    * Variant 0: builds the graph from a ContextLoader, reading its providers and factories by
    * field name; constructors 1 and 2 run the same statements against other source types.
    */
   public FlowControllerComponent(ContextLoader app, LinkConfiguration flowControllerConfiguration) {
      this.variant = 0;
      this.linkConfiguration = flowControllerConfiguration;
      // Must come first: later factories in every variant receive this provider.
      this.linkConfigurationProvider = InstanceFactory.create(this.linkConfiguration);
      Provider appContext = app.appContextProvider;
      Provider workContext = app.workContextProvider;
      // Pairs the app and work context providers with argument 10; within this constructor the
      // result goes only to DialogDismissListener4.
      Provider providerList = CachedProvider.provider(new TwoProviderFactory(appContext, workContext, 10));
      InstanceFactory paymentConfiguration = app.paymentConfiguration;
      SwitchProvider dagger = app.switchProvider;
      IdFactory llcpService = app.idFactory;
      ViewClickListener2 context = app.clickListener;
      // windowFocus and workContext hold the same app.workContextProvider; the repository factory
      // gets it again as its sixth argument, separately from providerList.
      Provider windowFocus = app.workContextProvider;
      Provider options = app.optionsProvider;
      TwoProviderFactory factory32 = app.loggerFactory;
      // Argument order matters: position six takes the work-context provider and position seven
      // the options provider; variants 3 and 4 keep these positions with different sources.
      this.paymentRepositoryProvider = CachedProvider.provider(new DialogDismissListener4(paymentConfiguration, dagger, llcpService, context, providerList, windowFocus, options, factory32, 0));
      TwoProviderFactory eventFactory = app.eventFactory;
      ApiRepository apiRepository = app.apiRepository;
      TwoProviderFactory factory12 = app.loggerFactory;
      Provider factoryMap = app.workContextProvider;
      Provider lifecycle = app.appContextProvider;
      Provider uiContext = app.uiContextProvider;
      // Positions four to six are the work context, app context and UI context providers;
      // factoryMap, lifecycle and uiContext are only local aliases for them.
      this.analyticsProvider = CachedProvider.provider(new LinkAnalyticsFactory(eventFactory, apiRepository, factory12, factoryMap, lifecycle, uiContext, 0));
      Provider store = app.storeProvider;
      TwoProviderFactory launcherFactory = app.loggerFactory;
      // Needs paymentRepositoryProvider and analyticsProvider already assigned, so it must stay
      // after those two statements.
      this.googlePayLauncherProvider = CachedProvider.provider(new GooglePayLauncherFactory(store, this.linkConfigurationProvider, this.paymentRepositoryProvider, this.analyticsProvider, launcherFactory, 2));
      this.stateHolderProvider = CachedProvider.provider(new IdFactory(this.linkConfigurationProvider, 23));
      InstanceFactory contextConfiguration = app.paymentConfiguration;
      this.contextProvider = CachedProvider.provider(new IdFactory(contextConfiguration, 25));
      InstanceFactory presenterConfiguration = app.paymentConfiguration;
      // Unlike its neighbours, this IdFactory is not wrapped by CachedProvider.provider; it is
      // passed directly into CombinedFactory.
      IdFactory presenterIds = new IdFactory(presenterConfiguration, 11);
      TwoProviderFactory combinedFactory = app.loggerFactory;
      // Kept local: the combined provider is not stored in a field and is reachable only through
      // presenterProvider.
      Provider combinedProvider = CachedProvider.provider(new CombinedFactory(this.stateHolderProvider, this.googlePayLauncherProvider, this.contextProvider, combinedFactory, presenterIds, 1));
      TwoProviderFactory presenterFactory = app.loggerFactory;
      Provider presenterContext = app.workContextProvider;
      // Reuses the same stateHolderProvider, contextProvider and googlePayLauncherProvider
      // instances given to CombinedFactory, so both consumers share them.
      this.presenterProvider = CachedProvider.provider(new ViewClickListener2(this.stateHolderProvider, combinedProvider, this.contextProvider, this.googlePayLauncherProvider, this.linkConfigurationProvider, presenterFactory, presenterContext, 1));
      Provider retryContext = app.appContextProvider;
      // Takes the configuration, launcher and analytics providers plus the app context provider;
      // it is created directly rather than through CachedProvider.provider.
      RetryCounter retryCounter = new RetryCounter(this.linkConfigurationProvider, this.googlePayLauncherProvider, this.analyticsProvider, retryContext);
      // Wraps the counter in RetryCounterProvider and then in an instance provider, completing
      // construction.
      this.controllerProvider = InstanceFactory.create(new RetryCounterProvider(retryCounter));
   }

   /**
    * Variant 1: same steps and argument positions as variant 0, reading the identically named
    * fields of a PaymentSheetComponent.
    */
   public FlowControllerComponent(PaymentSheetComponent app, LinkConfiguration flowControllerConfiguration) {
      this.variant = 1;
      this.linkConfiguration = flowControllerConfiguration;
      this.linkConfigurationProvider = InstanceFactory.create(this.linkConfiguration);
      Provider appContext = app.appContextProvider;
      Provider workContext = app.workContextProvider;
      Provider providerList = CachedProvider.provider(new TwoProviderFactory(appContext, workContext, 10));
      InstanceFactory paymentConfiguration = app.paymentConfiguration;
      SwitchProvider dagger = app.switchProvider;
      IdFactory llcpService = app.idFactory;
      ViewClickListener2 context = app.clickListener;
      Provider windowFocus = app.workContextProvider;
      Provider options = app.optionsProvider;
      TwoProviderFactory factory32 = app.loggerFactory;
      this.paymentRepositoryProvider = CachedProvider.provider(new DialogDismissListener4(paymentConfiguration, dagger, llcpService, context, providerList, windowFocus, options, factory32, 0));
      TwoProviderFactory eventFactory = app.eventFactory;
      ApiRepository apiRepository = app.apiRepository;
      TwoProviderFactory factory12 = app.loggerFactory;
      Provider factoryMap = app.workContextProvider;
      Provider lifecycle = app.appContextProvider;
      Provider uiContext = app.uiContextProvider;
      this.analyticsProvider = CachedProvider.provider(new LinkAnalyticsFactory(eventFactory, apiRepository, factory12, factoryMap, lifecycle, uiContext, 0));
      Provider store = app.storeProvider;
      TwoProviderFactory launcherFactory = app.loggerFactory;
      this.googlePayLauncherProvider = CachedProvider.provider(new GooglePayLauncherFactory(store, this.linkConfigurationProvider, this.paymentRepositoryProvider, this.analyticsProvider, launcherFactory, 2));
      this.stateHolderProvider = CachedProvider.provider(new IdFactory(this.linkConfigurationProvider, 23));
      InstanceFactory contextConfiguration = app.paymentConfiguration;
      this.contextProvider = CachedProvider.provider(new IdFactory(contextConfiguration, 25));
      InstanceFactory presenterConfiguration = app.paymentConfiguration;
      IdFactory presenterIds = new IdFactory(presenterConfiguration, 11);
      TwoProviderFactory combinedFactory = app.loggerFactory;
      Provider combinedProvider = CachedProvider.provider(new CombinedFactory(this.stateHolderProvider, this.googlePayLauncherProvider, this.contextProvider, combinedFactory, presenterIds, 1));
      TwoProviderFactory presenterFactory = app.loggerFactory;
      Provider presenterContext = app.workContextProvider;
      this.presenterProvider = CachedProvider.provider(new ViewClickListener2(this.stateHolderProvider, combinedProvider, this.contextProvider, this.googlePayLauncherProvider, this.linkConfigurationProvider, presenterFactory, presenterContext, 1));
      Provider retryContext = app.appContextProvider;
      RetryCounter retryCounter = new RetryCounter(this.linkConfigurationProvider, this.googlePayLauncherProvider, this.analyticsProvider, retryContext);
      this.controllerProvider = InstanceFactory.create(new RetryCounterProvider(retryCounter));
   }

   /**
    * Variant 2: same graph built from an AppState; only the source type and the stored variant
    * value differ from variant 0.
    */
   public FlowControllerComponent(AppState app, LinkConfiguration flowControllerConfiguration) {
      this.variant = 2;
      this.linkConfiguration = flowControllerConfiguration;
      this.linkConfigurationProvider = InstanceFactory.create(this.linkConfiguration);
      Provider appContext = app.appContextProvider;
      Provider workContext = app.workContextProvider;
      Provider providerList = CachedProvider.provider(new TwoProviderFactory(appContext, workContext, 10));
      InstanceFactory paymentConfiguration = app.paymentConfiguration;
      SwitchProvider dagger = app.switchProvider;
      IdFactory llcpService = app.idFactory;
      ViewClickListener2 context = app.clickListener;
      Provider windowFocus = app.workContextProvider;
      Provider options = app.optionsProvider;
      TwoProviderFactory factory32 = app.loggerFactory;
      this.paymentRepositoryProvider = CachedProvider.provider(new DialogDismissListener4(paymentConfiguration, dagger, llcpService, context, providerList, windowFocus, options, factory32, 0));
      TwoProviderFactory eventFactory = app.eventFactory;
      ApiRepository apiRepository = app.apiRepository;
      TwoProviderFactory factory12 = app.loggerFactory;
      Provider factoryMap = app.workContextProvider;
      Provider lifecycle = app.appContextProvider;
      Provider uiContext = app.uiContextProvider;
      this.analyticsProvider = CachedProvider.provider(new LinkAnalyticsFactory(eventFactory, apiRepository, factory12, factoryMap, lifecycle, uiContext, 0));
      Provider store = app.storeProvider;
      TwoProviderFactory launcherFactory = app.loggerFactory;
      this.googlePayLauncherProvider = CachedProvider.provider(new GooglePayLauncherFactory(store, this.linkConfigurationProvider, this.paymentRepositoryProvider, this.analyticsProvider, launcherFactory, 2));
      this.stateHolderProvider = CachedProvider.provider(new IdFactory(this.linkConfigurationProvider, 23));
      InstanceFactory contextConfiguration = app.paymentConfiguration;
      this.contextProvider = CachedProvider.provider(new IdFactory(contextConfiguration, 25));
      InstanceFactory presenterConfiguration = app.paymentConfiguration;
      IdFactory presenterIds = new IdFactory(presenterConfiguration, 11);
      TwoProviderFactory combinedFactory = app.loggerFactory;
      Provider combinedProvider = CachedProvider.provider(new CombinedFactory(this.stateHolderProvider, this.googlePayLauncherProvider, this.contextProvider, combinedFactory, presenterIds, 1));
      TwoProviderFactory presenterFactory = app.loggerFactory;
      Provider presenterContext = app.workContextProvider;
      this.presenterProvider = CachedProvider.provider(new ViewClickListener2(this.stateHolderProvider, combinedProvider, this.contextProvider, this.googlePayLauncherProvider, this.linkConfigurationProvider, presenterFactory, presenterContext, 1));
      Provider retryContext = app.appContextProvider;
      RetryCounter retryCounter = new RetryCounter(this.linkConfigurationProvider, this.googlePayLauncherProvider, this.analyticsProvider, retryContext);
      this.controllerProvider = InstanceFactory.create(new RetryCounterProvider(retryCounter));
   }

   /**
    * Variant 3: builds the graph from a PaymentSheetBuilder, which supplies no work or UI context
    * providers; the fixed modes PaymentModes.WORK_CONTEXT and PaymentModes.UI_CONTEXT are passed
    * instead.
    */
   public FlowControllerComponent(PaymentSheetBuilder app, LinkConfiguration flowControllerConfiguration) {
      this.variant = 3;
      this.linkConfiguration = flowControllerConfiguration;
      this.linkConfigurationProvider = InstanceFactory.create(this.linkConfiguration);
      Provider appContext = app.appContextProvider;
      // This one FlowControllerMode constant fills every slot that variants 0 to 2 fill with
      // app.workContextProvider: providerList and the repository, analytics and presenter
      // factories.
      FlowControllerMode workContext = PaymentModes.WORK_CONTEXT;
      Provider providerList = CachedProvider.provider(new TwoProviderFactory(appContext, workContext, 10));
      InstanceFactory paymentConfiguration = app.paymentConfiguration;
      SwitchProvider dagger = app.switchProvider;
      // A ProviderFactory takes the third repository argument here, where the other source types
      // give an IdFactory.
      ProviderFactory llcpService = app.providerFactory;
      ViewClickListener2 context = app.clickListener;
      // Despite the reused name, windowFocus here is the options provider; it goes into position
      // seven of the repository call, matching options in variant 0.
      Provider windowFocus = app.optionsProvider;
      TwoProviderFactory factory32 = app.loggerFactory;
      this.paymentRepositoryProvider = CachedProvider.provider(new DialogDismissListener4(paymentConfiguration, dagger, llcpService, context, providerList, workContext, windowFocus, factory32, 0));
      TwoProviderFactory eventFactory = app.eventFactory;
      ApiRepository apiRepository = app.apiRepository;
      TwoProviderFactory factory12 = app.loggerFactory;
      // factoryMap here is the app context provider, so the analytics arguments keep variant 0's
      // order: work context, app context, UI context.
      Provider factoryMap = app.appContextProvider;
      FlowControllerMode uiContext = PaymentModes.UI_CONTEXT;
      this.analyticsProvider = CachedProvider.provider(new LinkAnalyticsFactory(eventFactory, apiRepository, factory12, workContext, factoryMap, uiContext, 0));
      Provider store = app.storeProvider;
      TwoProviderFactory launcherFactory = app.loggerFactory;
      this.googlePayLauncherProvider = CachedProvider.provider(new GooglePayLauncherFactory(store, this.linkConfigurationProvider, this.paymentRepositoryProvider, this.analyticsProvider, launcherFactory, 2));
      this.stateHolderProvider = CachedProvider.provider(new IdFactory(this.linkConfigurationProvider, 23));
      InstanceFactory contextConfiguration = app.paymentConfiguration;
      this.contextProvider = CachedProvider.provider(new IdFactory(contextConfiguration, 25));
      InstanceFactory presenterConfiguration = app.paymentConfiguration;
      IdFactory presenterIds = new IdFactory(presenterConfiguration, 11);
      TwoProviderFactory combinedFactory = app.loggerFactory;
      Provider combinedProvider = CachedProvider.provider(new CombinedFactory(this.stateHolderProvider, this.googlePayLauncherProvider, this.contextProvider, combinedFactory, presenterIds, 1));
      TwoProviderFactory presenterFactory = app.loggerFactory;
      // Passes the WORK_CONTEXT mode where variant 0 passes app.workContextProvider.
      this.presenterProvider = CachedProvider.provider(new ViewClickListener2(this.stateHolderProvider, combinedProvider, this.contextProvider, this.googlePayLauncherProvider, this.linkConfigurationProvider, presenterFactory, workContext, 1));
      Provider retryContext = app.appContextProvider;
      RetryCounter retryCounter = new RetryCounter(this.linkConfigurationProvider, this.googlePayLauncherProvider, this.analyticsProvider, retryContext);
      this.controllerProvider = InstanceFactory.create(new RetryCounterProvider(retryCounter));
   }

   /**
    * Variant 4: matches variant 3 statement for statement, reading from a LinkSheetBuilder and
    * using the same fixed PaymentModes values for work and UI context.
    */
   public FlowControllerComponent(LinkSheetBuilder app, LinkConfiguration flowControllerConfiguration) {
      this.variant = 4;
      this.linkConfiguration = flowControllerConfiguration;
      this.linkConfigurationProvider = InstanceFactory.create(this.linkConfiguration);
      Provider appContext = app.appContextProvider;
      FlowControllerMode workContext = PaymentModes.WORK_CONTEXT;
      Provider providerList = CachedProvider.provider(new TwoProviderFactory(appContext, workContext, 10));
      InstanceFactory paymentConfiguration = app.paymentConfiguration;
      SwitchProvider dagger = app.switchProvider;
      ProviderFactory llcpService = app.providerFactory;
      ViewClickListener2 context = app.clickListener;
      Provider windowFocus = app.optionsProvider;
      TwoProviderFactory factory32 = app.loggerFactory;
      this.paymentRepositoryProvider = CachedProvider.provider(new DialogDismissListener4(paymentConfiguration, dagger, llcpService, context, providerList, workContext, windowFocus, factory32, 0));
      TwoProviderFactory eventFactory = app.eventFactory;
      ApiRepository apiRepository = app.apiRepository;
      TwoProviderFactory factory12 = app.loggerFactory;
      Provider factoryMap = app.appContextProvider;
      FlowControllerMode uiContext = PaymentModes.UI_CONTEXT;
      this.analyticsProvider = CachedProvider.provider(new LinkAnalyticsFactory(eventFactory, apiRepository, factory12, workContext, factoryMap, uiContext, 0));
      Provider store = app.storeProvider;
      TwoProviderFactory launcherFactory = app.loggerFactory;
      this.googlePayLauncherProvider = CachedProvider.provider(new GooglePayLauncherFactory(store, this.linkConfigurationProvider, this.paymentRepositoryProvider, this.analyticsProvider, launcherFactory, 2));
      this.stateHolderProvider = CachedProvider.provider(new IdFactory(this.linkConfigurationProvider, 23));
      InstanceFactory contextConfiguration = app.paymentConfiguration;
      this.contextProvider = CachedProvider.provider(new IdFactory(contextConfiguration, 25));
      InstanceFactory presenterConfiguration = app.paymentConfiguration;
      IdFactory presenterIds = new IdFactory(presenterConfiguration, 11);
      TwoProviderFactory combinedFactory = app.loggerFactory;
      Provider combinedProvider = CachedProvider.provider(new CombinedFactory(this.stateHolderProvider, this.googlePayLauncherProvider, this.contextProvider, combinedFactory, presenterIds, 1));
      TwoProviderFactory presenterFactory = app.loggerFactory;
      this.presenterProvider = CachedProvider.provider(new ViewClickListener2(this.stateHolderProvider, combinedProvider, this.contextProvider, this.googlePayLauncherProvider, this.linkConfigurationProvider, presenterFactory, workContext, 1));
      Provider retryContext = app.appContextProvider;
      RetryCounter retryCounter = new RetryCounter(this.linkConfigurationProvider, this.googlePayLauncherProvider, this.analyticsProvider, retryContext);
      this.controllerProvider = InstanceFactory.create(new RetryCounterProvider(retryCounter));
   }

   /**
    * Every branch returns the same cast of stateHolderProvider.get(), so the result does not
    * depend on variant; a value that is not a StateHolder fails with ClassCastException.
    */
   public final StateHolder getStateHolder() {
      switch(this.variant) {
      case 0:
         return (StateHolder)this.stateHolderProvider.get();
      case 1:
         return (StateHolder)this.stateHolderProvider.get();
      case 2:
         return (StateHolder)this.stateHolderProvider.get();
      case 3:
         return (StateHolder)this.stateHolderProvider.get();
      default:
         return (StateHolder)this.stateHolderProvider.get();
      }
   }

   /**
    * As in getStateHolder, all branches act alike: they cast googlePayLauncherProvider.get() to
    * LinkAccountManager, throwing ClassCastException if the provider yields another type.
    */
   public final LinkAccountManager getGooglePayLauncher() {
      switch(this.variant) {
      case 0:
         return (LinkAccountManager)this.googlePayLauncherProvider.get();
      case 1:
         return (LinkAccountManager)this.googlePayLauncherProvider.get();
      case 2:
         return (LinkAccountManager)this.googlePayLauncherProvider.get();
      case 3:
         return (LinkAccountManager)this.googlePayLauncherProvider.get();
      default:
         return (LinkAccountManager)this.googlePayLauncherProvider.get();
      }
   }
}
