/*
 * On each call, returns the default creation extras of the activity hosting the sheet;
 * requireActivity throws if the sheet is not attached.
 */
package ixrerex.defaultui

import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrerex.defaultui.view.digitaldocbottomsheet.DigitalDocumentSelectionBottomSheet

internal class SheetCreationExtrasProvider(
    private val sheet: DigitalDocumentSelectionBottomSheet,
) : () -> CreationExtras by {
    sheet.requireActivity().defaultViewModelCreationExtras
}
