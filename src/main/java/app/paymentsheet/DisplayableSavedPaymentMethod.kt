/*
 * Turns a PaymentMethod into a DisplayableSavedPaymentMethod, resolving its display name through
 * the supplied function and deriving two flags from metadata and the default id.
 */
package app.paymentsheet

import app.strings.DisplayText

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility

fun PaymentMethod.toDisplayableSavedPaymentMethod(
    providePaymentMethodName: (String?) -> DisplayText,
    metadata: PaymentMethodMetadata?,
    defaultPaymentMethodId: String?,
): DisplayableSavedPaymentMethod {
    val paymentMethodName = providePaymentMethodName(type?.code)
    val cbcEligibility = metadata?.cbcEligibility
    // Card-brand choice is enabled only when metadata exists and reports Eligible. A null id is
    // never marked default, even if defaultPaymentMethodId is also null.
    return DisplayableSavedPaymentMethod.create(
        paymentMethodName,
        this,
        cbcEligibility is CardBrandChoiceEligibility.Eligible,
        id != null && id == defaultPaymentMethodId,
    )
}
