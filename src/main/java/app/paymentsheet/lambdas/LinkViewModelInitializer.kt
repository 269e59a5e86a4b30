/*
 * Assembles a LinkViewModel from a Link dependency component plus the account and three callbacks
 * captured at construction. invoke casts the builder to a LinkComponent and draws the
 * configuration, account manager, confirmation handler factory, confirmation handler holder and
 * event reporter from its providers. It combines the factory's settings with the holder's handler
 * into a LinkConfirmationHandler before passing everything to the view model. Each call fetches
 * from the providers again.
 */
package app.paymentsheet.lambdas

import androidx.lifecycle.viewmodel.CreationExtras
import app.link.account.LinkAccountManager
import app.link.analytics.LinkEventReporter
import app.link.confirmation.DefaultLinkConfirmationHandlerFactory
import app.link.confirmation.LinkConfirmationHandler
import app.payment.injection.LinkComponent
import app.payment.injection.LinkComponentBuilder
import com.stripe.android.link.model.LinkAccount

class LinkViewModelInitializer(
    val linkComponent: LinkComponentBuilder,
    val linkAccount: LinkAccount,
    val cardFactory: Function1<*, *>,
    val stateFactory: Function1<*, *>,
    val dismissCallback: Function1<*, *>,
) : Function1<CreationExtras, LinkViewModel> {
    override fun invoke(creationExtras: CreationExtras): LinkViewModel {
        // Throws a ClassCastException unless the builder instance also implements LinkComponent.
        val component = linkComponent as LinkComponent
        val linkConfiguration = component.configuration
        val linkAccountManager = component.linkAccountManagerProvider.get() as LinkAccountManager
        val confirmationHandlerFactory =
            component.confirmationHandlerFactoryProvider.get() as DefaultLinkConfirmationHandlerFactory
        val confirmationHandler =
            (component.confirmationHandlerHolderProvider.get() as com.stripe.android.link.c_2).x
        // Pairs the factory's configuration and event reporter with the handler read from the
        // holder.
        val linkConfirmationHandler = LinkConfirmationHandler(
            confirmationHandlerFactory.configuration,
            confirmationHandlerFactory.eventReporter,
            confirmationHandler,
        )
        val linkEventReporter = component.linkEventReporterProvider.get() as LinkEventReporter
        return LinkViewModel(
            linkConfiguration = linkConfiguration,
            linkAccount = linkAccount,
            linkAccountManager = linkAccountManager,
            linkConfirmationHandler = linkConfirmationHandler,
            linkEventReporter = linkEventReporter,
            cardFactory = cardFactory,
            stateFactory = stateFactory,
            dismissCallback = dismissCallback,
        )
    }
}
