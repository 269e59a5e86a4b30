/*
 * On each call, returns the hosting activity's ViewModelStore, so ViewModels looked up through it
 * are the activity's own.
 */
package ixrerex.defaultui

import androidx.lifecycle.ViewModelStore
import com.ixrerex.defaultui.view.digitaldocbottomsheet.DigitalDocumentSelectionBottomSheet

internal class SheetViewModelStoreProvider(
    private val sheet: DigitalDocumentSelectionBottomSheet,
) : () -> ViewModelStore by {
    sheet.requireActivity().viewModelStore
}
