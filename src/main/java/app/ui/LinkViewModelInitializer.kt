/*
 * Builds a LinkVerificationViewModel on each invoke by taking the account manager, analytics
 * object and event reporter from the component's providers, then passing them to the constructor
 * along with the stored account, enabled flag and three callbacks.
 */
package app.ui

import app.payment.injection.LinkComponent
import app.payment.injection.LinkComponentBuilder
import app.payment.LinkAccountManager
import app.payment.LinkEventReporter
import com.stripe.android.link.analytics.g_2
import com.stripe.android.link.model.LinkAccount

class LinkViewModelInitializer(
    val component: LinkComponentBuilder,
    val linkAccount: LinkAccount,
    val enabled: Boolean,
    val onSuccess: () -> Unit,
    val onCancel: () -> Unit,
    val onError: () -> Unit,
) : (l5.c_2) -> Any {
    override fun invoke(p1: l5.c_2): Any {
        // Throws ClassCastException when the builder is not a LinkComponent.
        val linkComponent = (component as LinkComponent)
        val accountManager = linkComponent.linkAccountManagerProvider.get() as LinkAccountManager
        val analytics = linkComponent.analyticsProvider.get() as g_2
        val reporter = linkComponent.linkEventReporterProvider.get() as LinkEventReporter

        return LinkVerificationViewModel(linkAccount, accountManager, analytics, reporter, enabled, onSuccess, onCancel, onError)
    }
}
