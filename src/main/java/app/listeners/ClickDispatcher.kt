/*
 * Routes one View click to one of many targets. The constructor stores a target object and an
 * integer selector, and onClick switches on the selector, casts the target to the type that branch
 * expects and calls into it. Both fields are vals, so one instance always handles its clicks the
 * same way. A selector whose branch expects a different type from the stored target fails with
 * ClassCastException only when the view is clicked. Any selector not listed, including negative
 * values, falls through to invoking a ButtonAction callback.
 */
package app.listeners

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView

import com.facebook.login.DeviceAuthDialog
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowNewFragment
import com.ixrerex.defaultui.view.DigitalIdentitySelectionFragment
import com.ixrerex.defaultui.view.FaceHelpFragment
import com.ixrerex.defaultui.view.FaceRetryFragment
import com.ixrerex.defaultui.view.StartFragment
import com.ixrerex.defaultui.view.SupportedDocumentsFragment
import com.ixrerex.defaultui.view.UploadDocumentFragment
import com.stripe.android.view.CardBrandView

import com.google.android.material.datepicker.m_2

import textfield.PhoneInputField
import textfield.TextInputHelper
import textfield.PasswordField

import dialogs.CancelableDialog

import actions.ButtonAction

class ClickDispatcher : View.OnClickListener {
    // Selects which kind of target this listener serves and what a click does with it.
    val flag: Int
    /**
     * This is the click target. Every branch casts it with a non-null `as`, so a null target
     * throws on click rather than being ignored.
     */
    val obj: Any?

    constructor(obj: Any?, flag: Int) {
        this.flag = flag
        this.obj = obj
    }

    override fun onClick(view: View) {
        when (flag) {
            // Selectors 0 and 1 close the dialog held by the fragment, not the fragment itself.
            0 -> (obj as CashBackWithdrowFragment).dialog.dismiss()
            1 -> (obj as CashBackWithdrowNewFragment).dialog.dismiss()
            2 -> (obj as DismissibleDialog).dismiss()
            3 -> {
                (obj as m_2).m()
                throw NullPointerException()
            }
            // Selectors 4 to 9 pass the target and the clicked view to a static method on the
            // target's own class, so the click handling lives in that class.
            4 -> DigitalIdentitySelectionFragment.m(obj as DigitalIdentitySelectionFragment, view)
            5 -> FaceHelpFragment.l(obj as FaceHelpFragment, view)
            6 -> FaceRetryFragment.l(obj as FaceRetryFragment, view)
            7 -> StartFragment.m(obj as StartFragment, view)
            8 -> SupportedDocumentsFragment.m(obj as SupportedDocumentsFragment, view)
            9 -> UploadDocumentFragment.n(obj as UploadDocumentFragment, view)
            10 -> {
                // Selector 10 toggles the card brand view's popup list: it hides the list if it is
                // showing, otherwise it opens it.
                val listPopupWindow: ListPopupWindow = (obj as CardBrandView).c
                if (listPopupWindow.isShowing) {
                    listPopupWindow.dismiss()
                } else {
                    listPopupWindow.show()
                }
            }
            11 -> {
                val phoneInputField = obj as PhoneInputField
                // Selector 11 does nothing when no EditText is attached. Otherwise refresh runs
                // even if the text is null and nothing was cleared.
                val editText: EditText? = phoneInputField.editText
                if (editText != null) {
                    val text: Editable? = editText.text
                    text?.clear()
                    phoneInputField.refresh()
                }
            }
            12 -> {
                val textInputHelper = obj as TextInputHelper
                textInputHelper.handleClick()
            }
            13 -> {
                val passwordField = obj as PasswordField
                val textField: TextView? = passwordField.textField
                if (textField != null) {
                    // Selector 13 toggles password masking. The cursor position is read before the
                    // transformation method is swapped, because setting a new method may reset the
                    // selection. It is put back only if it was valid. Example: with the cursor at
                    // 5 in a masked field, the text becomes visible and the cursor stays at 5. A
                    // selectionEnd of -1 skips the restore.
                    val cursor = textField.selectionEnd
                    val currentField: TextView? = passwordField.textField
                    // A null method or any non-password method counts as unmasked, so the else
                    // branch masks the field.
                    if (currentField != null && currentField.transformationMethod is PasswordTransformationMethod) {
                        passwordField.textField!!.transformationMethod = null
                    } else {
                        passwordField.textField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursor >= 0) {
                        passwordField.textField!!.setSelection(cursor)
                    }
                    passwordField.refresh()
                }
            }
            14 -> {
                (obj as CancelableDialog).cancel()
            }
            15 -> {
                (obj as DeviceAuthDialog).o()
            }
            else -> (obj as ButtonAction).callback.invoke()
        }
    }
}
