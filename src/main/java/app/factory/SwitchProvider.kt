/*
 * Serves one of seventeen different dependencies through a single Provider, chosen by the
 * caseIndex given at construction. get() casts source to the type that case expects, then does one
 * of three things: reads a value from the source, feeds that value to a module factory method, or
 * ignores the source and returns a constant or a newly built object. Results from module methods
 * pass through Preconditions.checkNotNull before being returned. Nothing is cached, so cases 1 and
 * 12 create a new object on every call. Pairing a source of the wrong type with a caseIndex fails
 * with ClassCastException.
 */
package app.factory

import app.io.MultiTypeAdapter
import android.content.Context
import android.os.LocaleList
import app.util2.Preconditions
import com.stripe.android.PaymentConfiguration
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule
import com.stripe.android.googlepaylauncher.h_2
import com.stripe.android.link.injection.NativeLinkModule
import com.stripe.android.link.repositories.t_2
import com.stripe.android.networking.y0_2
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule
import com.stripe.android.paymentelement.embedded.form.FormActivityViewModelModule
import com.stripe.android.paymentelement.embedded.manage.ManageModule
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.paymentdatacollection.polling.di.PollingViewModelModule
import config.ConfigProvider
import creators.CollectionCreator
import di.Lazies
import di.LazySource
import di.Provider
import di.SetProvider
import dispatchers.IoDispatchers
import app.payment.injection.ProviderFactory
import formactivity.DefaultFormInteractor
import formdata.FormDataSource
import forms.FormHelper
import keys.PublishableKeyModule
import linkconfirmation.LinkConfirmationConfig
import linkproviders.ConfirmationConfigProvider
import login.LoginTokenCallback
import payment.ManagedProvider
import payment.ProductUsageTokenValue
import savedmethods.SavedMethodsInteractor
import timekeeping.DefaultTimeKeeper
import tokens.FirebaseTokenCallback
import java.util.LinkedHashMap

/**
 * caseIndex is fixed for the instance's lifetime; 0 to 15 have their own branch and every other
 * value, negatives included, reaches the last branch.
 */
class SwitchProvider(@JvmField val source: Any?, @JvmField val caseIndex: Int) : Provider {

    // The first argument is ignored; only the provider is kept as the source.
    @Suppress("UNUSED_PARAMETER")
    constructor(parent: Any?, provider: Provider?, caseIndex: Int) : this(provider, caseIndex)

    companion object {
        // Being @JvmStatic, this is callable from Java as a static method on SwitchProvider; case
        // 5 uses it.
        @JvmStatic
        fun providePublishableKey(provider: ConfigProvider): () -> String {
            val function = PublishableKeyModule.providePublishableKey(provider)
            Preconditions.checkNotNull(function)
            return function
        }
    }

    // Cases whose source is a module only check the module's type before returning the value.
    override fun get(): Any? = when (caseIndex) {
        0 -> {
            // The source is wrapped with Lazies.lazy rather than read directly, and a new wrapper
            // is made on each get() call.
            val lazyValue = Lazies.lazy(source as LazySource)
            val function = PaymentRelayModule.providePaymentRelayStarterFactory(lazyValue)
            Preconditions.checkNotNull(function)
            function
        }
        1 -> {
            source as CommonModule
            // A new empty mutable map is made on each call, so separate callers never share
            // entries.
            LinkedHashMap<String, String>()
        }
        2 -> {
            source as FirebaseTokenCallback
            val sessionId = com.stripe.android.core.networking.e_2.g.sessionId.toString()
            Preconditions.checkNotNull(sessionId)
            sessionId
        }
        // Delegates straight to the source's own get() without casting the result.
        3 -> (source as y0_2).get()
        4 -> {
            source as CollectionCreator
            // The source is only type-checked; the mode returned is always Custom.
            EventReporter.Mode.Custom
        }
        5 -> providePublishableKey(source as ProductUsageTokenValue)
        6 -> {
            source as LoginTokenCallback
            val localeList = DefaultTimeKeeper.wrap(LocaleList.getAdjustedDefault())
            // Returns the first entry of the wrapped adjusted default locale list, or null when
            // that list is empty; for example, a list of fr-FR then en-US yields fr-FR.
            if (localeList.isEmpty()) null else localeList.get(0)
        }
        7 -> {
            source as MultiTypeAdapter
            val dispatcher = IoDispatchers
            Preconditions.checkNotNull(dispatcher)
            dispatcher
        }
        8 -> {
            // The element type is erased; the set is passed through unchanged.
            @Suppress("UNCHECKED_CAST")
            val set = (source as SetProvider).get() as Set<Nothing>
            val registry = ConfirmationHandlerModule.providesConfirmationRegistry(set)
            Preconditions.checkNotNull(registry)
            registry
        }
        9 -> {
            // Cases 9 and 13 both read a Context from an h_2 source but obtain the configuration
            // through different calls: PaymentConfiguration.getInstance here and the polling
            // module below.
            val context = (source as h_2).get() as Context
            val instance = PaymentConfiguration.getInstance(context)
            Preconditions.checkNotNull(instance)
            instance
        }
        10 -> {
            val confirmationConfig = (source as ConfirmationConfigProvider).get() as LinkConfirmationConfig
            val factory = NativeLinkModule.provideLinkConfirmationHandlerFactory(confirmationConfig)
            Preconditions.checkNotNull(factory)
            factory
        }
        11 -> {
            val function = EmbeddedCommonModule.providePublishableKey(source as ProviderFactory)
            Preconditions.checkNotNull(function)
            function
        }
        // A new FormHelper is built on each call from the source's FormDataSource, with no null
        // check.
        12 -> FormHelper((source as ProductUsageTokenValue).get() as FormDataSource)
        13 -> {
            val context = (source as h_2).get() as Context
            val configuration = PollingViewModelModule.providePaymentConfiguration(context)
            Preconditions.checkNotNull(configuration)
            configuration
        }
        14 -> {
            val interactor = (source as t_2).get() as DefaultFormInteractor
            val formInteractor = FormActivityViewModelModule.provideFormInteractor(interactor)
            Preconditions.checkNotNull(formInteractor)
            formInteractor
        }
        15 -> {
            val interactor = (source as ManagedProvider).get() as SavedMethodsInteractor
            val mutator = ManageModule.provideSavedPaymentMethodMutator(interactor)
            Preconditions.checkNotNull(mutator)
            mutator
        }
        else -> {
            // Any caseIndex not matched above lands here, so an out-of-range index raises no error
            // by itself but still needs an h_2 source.
            val function = CustomerSheetDataCommonModule.providePublishableKey(source as h_2)
            Preconditions.checkNotNull(function)
            function
        }
    }
}
