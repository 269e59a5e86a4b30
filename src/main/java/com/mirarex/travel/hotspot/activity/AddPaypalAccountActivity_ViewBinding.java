/*
 * Looks up the PayPal account form's views inside the given root view and stores them in the
 * activity's fields, then attaches change and click listeners. Butterknife's Utils lookups throw
 * when an id is absent or the view has the wrong type, so the constructor only succeeds against a
 * layout that holds every id used here. The quoted strings appear only in those error messages.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class AddPaypalAccountActivity_ViewBinding implements Unbinder {
    public AddPaypalAccountActivity_ViewBinding(AddPaypalAccountActivity addPaypalAccountActivity, View view) {
        addPaypalAccountActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Each label is looked up and then cast in two steps, so a missing view and a wrongly
        // typed view fail with different messages.
        addPaypalAccountActivity.lblWalletAccount = Utils.castView(Utils.findRequiredView(view, R.id.lbl_e_wallet_account, "field 'lblWalletAccount'"), R.id.lbl_e_wallet_account, "field 'lblWalletAccount'", TextView.class);
        addPaypalAccountActivity.lblAccountName = Utils.castView(Utils.findRequiredView(view, R.id.lbl_account_name, "field 'lblAccountName'"), R.id.lbl_account_name, "field 'lblAccountName'", TextView.class);
        addPaypalAccountActivity.lblRegisterEmail = Utils.castView(Utils.findRequiredView(view, R.id.lbl_register_email, "field 'lblRegisterEmail'"), R.id.lbl_register_email, "field 'lblRegisterEmail'", TextView.class);
        addPaypalAccountActivity.etBank = Utils.castView(Utils.findRequiredView(view, R.id.et_bank, "field 'etBank'"), R.id.et_bank, "field 'etBank'", EditText.class);
        View editText = Utils.findRequiredView(view, R.id.et_account_name, "field 'etAccountName' and method 'accountNameChanged'");
        addPaypalAccountActivity.etAccountName = Utils.castView(editText, R.id.et_account_name, "field 'etAccountName'", EditText.class);
        // The same watcher class is built with 0 for the name field and with 1 for the email
        // field. Each field gets its own instance, so edits to either field reach the activity
        // separately.
        PaypalAccountTextWatcher paypalAccountTextWatcher = new PaypalAccountTextWatcher(addPaypalAccountActivity, 0);
        ((TextView) editText).addTextChangedListener(paypalAccountTextWatcher);
        View editText2 = Utils.findRequiredView(view, R.id.et_account_email, "field 'etAccountEmail' and method 'accountEmailChanged'");
        addPaypalAccountActivity.etAccountEmail = Utils.castView(editText2, R.id.et_account_email, "field 'etAccountEmail'", EditText.class);
        PaypalAccountTextWatcher paypalAccountTextWatcher2 = new PaypalAccountTextWatcher(addPaypalAccountActivity, 1);
        ((TextView) editText2).addTextChangedListener(paypalAccountTextWatcher2);
        // The save button gets both a field and a click listener. The dispatcher receives the
        // activity and the selector 6 and is shared as a class with other bindings.
        View button = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'save'");
        addPaypalAccountActivity.btnSave = Utils.castView(button, R.id.btn_save, "field 'btnSave'", Button.class);
        button.setOnClickListener(new ClickActionDispatcher(addPaypalAccountActivity, 6));
    }

    @Override
    public void unbind() {
    }
}
