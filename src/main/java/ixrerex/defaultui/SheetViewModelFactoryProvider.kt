/*
 * On each call, returns the default ViewModel factory of the activity hosting the sheet, and
 * throws if the sheet is not attached.
 */
package ixrerex.defaultui

import androidx.lifecycle.ViewModelProvider
import com.ixrerex.defaultui.view.digitaldocbottomsheet.DigitalDocumentSelectionBottomSheet

internal class SheetViewModelFactoryProvider(
    private val sheet: DigitalDocumentSelectionBottomSheet,
) : () -> ViewModelProvider.Factory by {
    sheet.requireActivity().defaultViewModelProviderFactory
}
