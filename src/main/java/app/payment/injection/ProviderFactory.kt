/*
 * Builds the dependency picked by providerIndex from whatever provider yields, cast to the type
 * that the matching module method or constructor takes. Results of module methods go through
 * ProvisionChecks.checkProvided before being returned. Objects built directly with a constructor
 * are returned without that check. Each get() call reads provider anew and runs the selected
 * module method or constructor again.
 */
package app.payment.injection

import android.content.Context
import androidx.lifecycle.y0_2
import app.adapter.DismissListenerAdapter
import app.adapter.RefreshListenerAdapter
import app.coroutines.WorkContextFactory
import app.editor.EditorActionListener2
import app.embedded.DialogDismissListener4
import app.embedded.StateHandleHolder
import app.inject.DependencyFactory
import app.inject.DependencyProvider
import app.insets.InsetsHolder
import app.link.DismissListener
import app.refresh.RefreshListener
import app.service.ContextBoundService
import app.util.ProvisionChecks
import com.stripe.android.link.injection.NativeLinkModule
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule
import com.stripe.android.paymentelement.embedded.form.FormActivityViewModelModule
import com.stripe.android.paymentsheet.y_2
import kotlin.coroutines.CoroutineContext

/**
 * Supplies one dependency per [providerIndex], built from the value of [provider].
 */
internal class ProviderFactory(
    private val provider: DependencyProvider,
    private val providerIndex: Int
) : DependencyFactory {
    /**
     * Any index other than 0 to 12, negative ones included, reaches the else branch. A provider
     * value of the wrong type makes the cast throw ClassCastException before any module code runs.
     */
    override fun get(): Any? = when (providerIndex) {
        0 -> NativeLinkModule.providesLinkPassthroughConfirmationDefinition(provider.get() as EditorActionListener2)
            .also { ProvisionChecks.checkProvided(it) }
        1 -> ContextBoundService(provider.get() as Context)
        2 -> EmbeddedCommonModule.providePaymentConfiguration(provider.get() as Context)
            .also { ProvisionChecks.checkProvided(it) }
        // Unlike the other cases, this one passes the provider itself rather than its value, so
        // reading the value is left to the module method.
        3 -> EmbeddedCommonModule.provideStripeAccountId(provider)
            .also { ProvisionChecks.checkProvided(it) }
        // The looked-up callback is supplied as is; it is null when none is registered, so it skips
        // checkProvided.
        4 -> EmbeddedCommonModule.providesAnalyticEventCallback(provider.get() as String)
        5 -> InsetsHolder().apply { linkHandler = (provider.get() as y_2) }
        // This is the only case that also reads a second dependency: the coroutine context from
        // WorkContextFactory.instance, cast to CoroutineContext.
        6 -> EmbeddedPaymentElementViewModelModule.providePrefsRepositoryFactory(provider.get() as Context, WorkContextFactory.instance.get() as CoroutineContext)
            .also { ProvisionChecks.checkProvided(it) }
        7 -> EmbeddedPaymentElementViewModelModule.provideResources(provider.get() as Context)
            .also { ProvisionChecks.checkProvided(it) }
        8 -> EmbeddedPaymentElementViewModelModule.provideStripeImageLoader(provider.get() as Context)
            .also { ProvisionChecks.checkProvided(it) }
        9 -> EmbeddedPaymentElementViewModelModule.providesConfirmationStateSupplier(provider.get() as DialogDismissListener4)
            .also { ProvisionChecks.checkProvided(it) }
        // Cases 10 and 11 cast to the same type. Case 10 wraps the value directly with no
        // provision check, while 11 hands it to a module method whose result is checked.
        10 -> StateHandleHolder(provider.get() as y0_2)
        11 -> FormActivityViewModelModule.providesLinkAccountHolder(provider.get() as y0_2)
            .also { ProvisionChecks.checkProvided(it) }
        12 -> DismissListenerAdapter(provider.get() as DismissListener)
        else -> RefreshListenerAdapter(provider.get() as RefreshListener)
    }
}
