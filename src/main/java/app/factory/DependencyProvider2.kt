/*
 * Supplies, on each get() call, one of two objects whose kind is fixed by the constructor used.
 * The constructor taking a module sets case 0. That case reads ten provider values, casts them to
 * a context, flags, coroutine contexts, a map, a key function and a string set, and hands them to
 * ControllerFactory.createInstance. The other constructor sets case 1, which builds a
 * FormActivityHelper from the same ten fields read as entirely different types. Nothing is cached,
 * so every get() pulls fresh values from the providers and creates a new result.
 */
package app.factory

import android.content.Context
import androidx.lifecycle.b0_2
import app.util2.Preconditions
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.networking.b_2
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.confirmation.c0_2
import di.BaseProvider
import di.InstanceProvider
import di.Provider
import embeddedstate.EmbeddedStateHolder
import formactivity.FormActivityHelper
import formactivity.FormSelectionHolder
import formactivity.FormStateHelper
import forms.FormHelper
import payment.ControllerFactory
import payment.ProductUsageTokenValue
import kotlin.coroutines.CoroutineContext

class DependencyProvider2 : Provider {

    /**
     * Chooses the branch of get(): 0 when built by the module constructor, 1 by the other; it is
     * final, so one instance never switches kinds.
     */
    @JvmField val caseIndex: Int
    /**
     * Field names follow the case 0 meaning; in case 1 the same fields carry other dependencies,
     * for example this one yields an EmbeddedStateHolder there.
     */
    @JvmField val contextProvider: BaseProvider
    @JvmField val enabledProvider: BaseProvider
    @JvmField val workContextProvider: BaseProvider
    @JvmField val uiContextProvider: BaseProvider
    @JvmField val threeDsReturnUrlMapProvider: BaseProvider
    @JvmField val productUsageProvider: BaseProvider
    @JvmField val analyticsRequestFactoryProvider: BaseProvider
    @JvmField val publishableKeyProvider: BaseProvider
    /**
     * Unlike the other fields, this one is read through its instance property rather than get(),
     * in both cases.
     */
    @JvmField val liveModeProvider: InstanceProvider
    @JvmField val lifecycleProvider: BaseProvider

    /**
     * The argument order differs from the module constructor: here liveModeProvider precedes
     * lifecycleProvider, so callers must match each signature's positions.
     */
    constructor(
        contextProvider: InstanceProvider,
        enabledProvider: InstanceProvider,
        workContextProvider: BaseProvider,
        uiContextProvider: InstanceProvider,
        threeDsReturnUrlMapProvider: BaseProvider,
        analyticsRequestFactoryProvider: BaseProvider,
        publishableKeyProvider: BaseProvider,
        productUsageProvider: BaseProvider,
        liveModeProvider: InstanceProvider,
        lifecycleProvider: InstanceProvider
    ) {
        caseIndex = 1
        this.contextProvider = contextProvider
        this.enabledProvider = enabledProvider
        this.workContextProvider = workContextProvider
        this.uiContextProvider = uiContextProvider
        this.threeDsReturnUrlMapProvider = threeDsReturnUrlMapProvider
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider
        this.publishableKeyProvider = publishableKeyProvider
        this.productUsageProvider = productUsageProvider
        this.liveModeProvider = liveModeProvider
        this.lifecycleProvider = lifecycleProvider
    }

    // The module argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        module: CommonModule?,
        contextProvider: InstanceProvider,
        enabledProvider: InstanceProvider,
        workContextProvider: BaseProvider,
        uiContextProvider: BaseProvider,
        threeDsReturnUrlMapProvider: BaseProvider,
        analyticsRequestFactoryProvider: com.stripe.android.networking.c_2,
        publishableKeyProvider: InstanceProvider,
        productUsageProvider: InstanceProvider,
        lifecycleProvider: ProductUsageTokenValue,
        liveModeProvider: InstanceProvider
    ) {
        caseIndex = 0
        this.contextProvider = contextProvider
        this.enabledProvider = enabledProvider
        this.workContextProvider = workContextProvider
        this.uiContextProvider = uiContextProvider
        this.threeDsReturnUrlMapProvider = threeDsReturnUrlMapProvider
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider
        this.publishableKeyProvider = publishableKeyProvider
        this.productUsageProvider = productUsageProvider
        this.lifecycleProvider = lifecycleProvider
        this.liveModeProvider = liveModeProvider
    }

    /**
     * Each value is cast to the type its branch expects, so a provider wired with the wrong type
     * fails with ClassCastException only when get() runs. Any caseIndex other than 0 takes the
     * FormActivityHelper branch, which also needs lifecycleProvider to be an InstanceProvider at
     * runtime and reads its instance.
     */
    override fun get(): Any? = when (caseIndex) {
        0 -> {
            val context = contextProvider.get() as Context
            val enabled = enabledProvider.get() as Boolean
            val workContext = workContextProvider.get() as CoroutineContext
            val uiContext = uiContextProvider.get() as CoroutineContext
            @Suppress("UNCHECKED_CAST")
            val threeDsReturnUrlMap = threeDsReturnUrlMapProvider.get() as Map<String, String>
            val analyticsRequestFactory = analyticsRequestFactoryProvider.get() as b_2
            @Suppress("UNCHECKED_CAST")
            val publishableKey = publishableKeyProvider.get() as () -> String
            @Suppress("UNCHECKED_CAST")
            val productUsage = productUsageProvider.get() as Set<String>
            // In case 0 the lifecycle provider must yield a Boolean, passed as the ninth factory
            // argument.
            val lifecycle = lifecycleProvider.get() as Boolean
            val liveMode = liveModeProvider.instance as Boolean
            // The factory takes analyticsRequestFactory second, before enabled, so the argument
            // order here differs from the order the providers are read in.
            val instance = ControllerFactory.createInstance(
                context,
                analyticsRequestFactory,
                enabled,
                workContext,
                uiContext,
                threeDsReturnUrlMap,
                publishableKey,
                productUsage,
                lifecycle,
                liveMode
            )
            Preconditions.checkNotNull(instance)
            instance
        }
        else -> FormActivityHelper(
            contextProvider.get() as EmbeddedStateHolder,
            enabledProvider.get() as PaymentMethodMetadata,
            workContextProvider.get() as c0_2,
            uiContextProvider.get() as EmbeddedPaymentElement.Configuration,
            threeDsReturnUrlMapProvider.get() as FormHelper,
            analyticsRequestFactoryProvider.get() as FormStateHelper,
            publishableKeyProvider.get() as FormSelectionHolder,
            productUsageProvider.get() as com.stripe.android.paymentsheet.analytics.c_2,
            liveModeProvider.instance as b0_2,
            (lifecycleProvider as InstanceProvider).instance as androidx.activity.result.c_2
        )
    }
}
