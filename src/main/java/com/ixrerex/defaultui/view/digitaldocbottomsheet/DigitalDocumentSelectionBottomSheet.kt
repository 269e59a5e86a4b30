/*
 * Shows a bottom sheet listing the digital documents stored in the shared SessionViewModel's saved
 * state and passes the tapped one back to that view model. The view model comes from
 * ViewModelLazy, built with providers that each receive this fragment. Choosing a document
 * dismisses the sheet first, then calls selectDigitalDocument with the view model's current
 * selection.
 */
package com.ixrerex.defaultui.view.digitaldocbottomsheet

import ad.ViewModelLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.google.android.material.bottomsheet.BottomSheetDialog
import eb.SheetDialogFragment
import ixrerex.defaultui.DocumentOptionAdapter
import ixrerex.defaultui.SessionViewModel
import ixrerex.defaultui.SheetCreationExtrasProvider
import ixrerex.defaultui.SheetViewModelFactoryProvider
import ixrerex.defaultui.SheetViewModelStoreProvider
import travel.eskimo.esim.R

/** A bottom sheet dialog which shows digital document options.*/
class DigitalDocumentSelectionBottomSheet : SheetDialogFragment() {

    private val ixrerexViewModel: SessionViewModel by ViewModelLazy(
        SessionViewModel::class,
        SheetViewModelStoreProvider(this),
        SheetViewModelFactoryProvider(this),
        SheetCreationExtrasProvider(this),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =
            inflater.inflate(R.layout.ixrerex_fragment_bottom_sheet_multi_option_port, container, false)
        // A missing or null "selectedDigitalDocuments" entry becomes an empty list, so the sheet
        // opens with no options instead of failing.
        val docs = ixrerexViewModel.savedState
            .get<List<IxrerexDigitalDocument>>("selectedDigitalDocuments")
            .orEmpty()
        view.findViewById<RecyclerView>(R.id.rv_options).adapter =
            DocumentOptionAdapter(docs) { onDocumentSelected(it) }

        return view
    }

    private fun onDocumentSelected(digitalDocument: IxrerexDigitalDocument) {
        dismiss()
        // currentSelection() is read at tap time, not when the sheet was created.
        ixrerexViewModel.selectDigitalDocument(ixrerexViewModel.currentSelection(), digitalDocument)
    }

    /**
     * The as? cast means a dialog that is not a BottomSheetDialog is left unconfigured, with no
     * exception.
     */
    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.run {
            g().K(3)
            g().H(true)
        }
    }
}
