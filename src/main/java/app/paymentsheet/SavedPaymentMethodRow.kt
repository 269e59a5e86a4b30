/*
 * Renders one saved payment method as a RowButton. It builds the title and subtitle from the
 * displayable method, draws SavedPaymentMethodIcon as the icon, and passes selection, enablement,
 * style, click handling and trailing content straight through from the caller.
 */
package app.paymentsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import app.paymentsheet.model.getLabel
import app.strings.resolve

import com.bumptech.glide.c_2
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet.Appearance.Embedded.RowStyle

@Composable
internal fun SavedPaymentMethodRow(
    displayableSavedPaymentMethod: DisplayableSavedPaymentMethod,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    style: RowStyle = RowStyle.FloatingButton.default,
    onClick: () -> Unit,
    trailingContent: @Composable (RowScope.() -> Unit),
) {
    val title = c_2.k0(displayableSavedPaymentMethod.b().resolve())
    val paymentMethod = displayableSavedPaymentMethod.b
    // Prefer the payment method's own label, otherwise fall back to the display name.
    val detailLabel = (paymentMethod.getLabel() ?: displayableSavedPaymentMethod.a).resolve()
    RowButton(
        isSelected = isSelected,
        isEnabled = isEnabled,
        isDefault = displayableSavedPaymentMethod.e,
        iconContent = { SavedPaymentMethodIcon(displayableSavedPaymentMethod) },
        title = title,
        subtitle = detailLabel,
        promoText = null,
        badgeText = null,
        modifier = modifier.testTag("saved_payment_method_row_button_${paymentMethod.id}"),
        style = style,
        onClick = onClick,
        trailingContent = trailingContent,
    )
}
