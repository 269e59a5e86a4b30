/*
 * Connects a PaymentFragment to its inflated layout. The constructor looks up each required view
 * by resource ID under the given root, casts it to the field's widget type and stores it in the
 * fragment's field. It also attaches click listeners to four of those views and a text-change
 * listener to one. This object keeps no state of its own: everything lands in the fragment. So the
 * layout holding every listed ID must be inflated before construction, and the fragment's fields
 * are only usable afterwards.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.PaymentActionTask;
import app.listeners.SearchTextWatcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Implements Butterknife's Unbinder so callers can hold the binding and release it through a
 * single interface.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
    /**
     * Butterknife's findRequiredView throws IllegalStateException when an ID is absent, and
     * castView throws when the view is not of the requested class. The quoted description string
     * is used only in those error messages. A layout missing any one ID therefore aborts binding
     * at that point, with the fields assigned before it already set and later ones left untouched.
     */
    public PaymentFragment_ViewBinding(PaymentFragment paymentFragment, View view) {
        // findRequiredViewAsType does the lookup and the cast in one call. The other bindings do
        // them as two separate steps, with the same failure behaviour.
        paymentFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        paymentFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        paymentFragment.lblAvailableBalance = Utils.castView(Utils.findRequiredView(view, R.id.id_available_balance, "field 'lblAvailableBalance'"), R.id.id_available_balance, "field 'lblAvailableBalance'", TextView.class);
        paymentFragment.lblSelectWithdrawalypal = Utils.castView(Utils.findRequiredView(view, R.id.lbl_select_withdrawal, "field 'lblSelectWithdrawalypal'"), R.id.lbl_select_withdrawal, "field 'lblSelectWithdrawalypal'", TextView.class);
        paymentFragment.orSection = Utils.castView(Utils.findRequiredView(view, R.id.or_section, "field 'orSection'"), R.id.or_section, "field 'orSection'", ConstraintLayout.class);
        paymentFragment.orSection1 = Utils.castView(Utils.findRequiredView(view, R.id.or_section_1, "field 'orSection1'"), R.id.or_section_1, "field 'orSection1'", ConstraintLayout.class);
        paymentFragment.orSection2 = Utils.castView(Utils.findRequiredView(view, R.id.or_section_2, "field 'orSection2'"), R.id.or_section_2, "field 'orSection2'", ConstraintLayout.class);
        // The view is held in a local so that one lookup serves both the field assignment and the
        // listener registration below. Its description also names the handler method for error
        // reporting.
        View addView = Utils.findRequiredView(view, R.id.txt_add, "field 'txtAdd' and method 'txt_add'");
        paymentFragment.txtAdd = Utils.castView(addView, R.id.txt_add, "field 'txtAdd'", TextView.class);
        // Each PaymentActionTask receives the fragment and a distinct integer from 0 to 3, so one
        // listener class can serve four different views. Here 0 is txt_add, 1 the withdraw layout,
        // 2 the bank-account row and 3 the PayPal row. Renumbering any of them changes which
        // action a click reaches.
        addView.setOnClickListener(new PaymentActionTask(paymentFragment, 0));
        paymentFragment.txtAddBankDes = Utils.castView(Utils.findRequiredView(view, R.id.txt_add_bank_text, "field 'txtAddBankDes'"), R.id.txt_add_bank_text, "field 'txtAddBankDes'", TextView.class);
        paymentFragment.txtAddPayPal = Utils.castView(Utils.findRequiredView(view, R.id.txt_add_paypal, "field 'txtAddPayPal'"), R.id.txt_add_paypal, "field 'txtAddPayPal'", TextView.class);
        paymentFragment.txtAddpayPalDes = Utils.castView(Utils.findRequiredView(view, R.id.txt_add_paypal_text, "field 'txtAddpayPalDes'"), R.id.txt_add_paypal_text, "field 'txtAddpayPalDes'", TextView.class);
        paymentFragment.txtAvailableBalance = Utils.castView(Utils.findRequiredView(view, R.id.txt_available_balance, "field 'txtAvailableBalance'"), R.id.txt_available_balance, "field 'txtAvailableBalance'", TextView.class);
        // Looked up once and reused: the same view becomes the EditText field and also receives a
        // SearchTextWatcher built with the fragment and index 0. The cast to TextView on the
        // following line succeeds because EditText extends TextView, and the watcher is notified
        // on every edit of this field.
        View availableView = Utils.findRequiredView(view, R.id.txt_available, "field 'txtAvailable' and method 'txtChange'");
        paymentFragment.txtAvailable = Utils.castView(availableView, R.id.txt_available, "field 'txtAvailable'", EditText.class);
        ((TextView) availableView).addTextChangedListener(new SearchTextWatcher(paymentFragment, 0));
        paymentFragment.lblExchangeCharges = Utils.castView(Utils.findRequiredView(view, R.id.lbl_exchange_charges, "field 'lblExchangeCharges'"), R.id.lbl_exchange_charges, "field 'lblExchangeCharges'", TextView.class);
        paymentFragment.txtMinWithdrowal = Utils.castView(Utils.findRequiredView(view, R.id.txt_min_withdrowal, "field 'txtMinWithdrowal'"), R.id.txt_min_withdrowal, "field 'txtMinWithdrowal'", TextView.class);
        // This constraint layout is bound as a field and is also made clickable through
        // PaymentActionTask index 1.
        View withdrawView = Utils.findRequiredView(view, R.id.cl_withdraw_cash_back, "field 'clWithdrawCashBack' and method 'withdraw'");
        paymentFragment.clWithdrawCashBack = Utils.castView(withdrawView, R.id.cl_withdraw_cash_back, "field 'clWithdrawCashBack'", ConstraintLayout.class);
        withdrawView.setOnClickListener(new PaymentActionTask(paymentFragment, 1));
        paymentFragment.withdrow = Utils.castView(Utils.findRequiredView(view, R.id.withdrow, "field 'withdrow'"), R.id.withdrow, "field 'withdrow'", TextView.class);
        paymentFragment.imgIsVerify = Utils.castView(Utils.findRequiredView(view, R.id.img_is_verify, "field 'imgIsVerify'"), R.id.img_is_verify, "field 'imgIsVerify'", ImageView.class);
        paymentFragment.txtVerify = Utils.castView(Utils.findRequiredView(view, R.id.txt_verify, "field 'txtVerify'"), R.id.txt_verify, "field 'txtVerify'", TextView.class);
        paymentFragment.txtNoteAccount = Utils.castView(Utils.findRequiredView(view, R.id.txt_note_account, "field 'txtNoteAccount'"), R.id.txt_note_account, "field 'txtNoteAccount'", TextView.class);
        paymentFragment.txtBankName = Utils.castView(Utils.findRequiredView(view, R.id.bank_name, "field 'txtBankName'"), R.id.bank_name, "field 'txtBankName'", TextView.class);
        paymentFragment.txtUserName = Utils.castView(Utils.findRequiredView(view, R.id.user_name, "field 'txtUserName'"), R.id.user_name, "field 'txtUserName'", TextView.class);
        paymentFragment.txtAccountNumber = Utils.castView(Utils.findRequiredView(view, R.id.txt_account_number, "field 'txtAccountNumber'"), R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
        paymentFragment.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        paymentFragment.bankAccountCardLayout = Utils.castView(Utils.findRequiredView(view, R.id.bank_account_card_layout, "field 'bankAccountCardLayout'"), R.id.bank_account_card_layout, "field 'bankAccountCardLayout'", ConstraintLayout.class);
        paymentFragment.imgIsVerify2 = Utils.castView(Utils.findRequiredView(view, R.id.img_is_verify2, "field 'imgIsVerify2'"), R.id.img_is_verify2, "field 'imgIsVerify2'", ImageView.class);
        paymentFragment.txtVerify2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_verify2, "field 'txtVerify2'"), R.id.txt_verify2, "field 'txtVerify2'", TextView.class);
        paymentFragment.txtName2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_name2, "field 'txtName2'"), R.id.txt_name2, "field 'txtName2'", TextView.class);
        paymentFragment.txtNote = Utils.castView(Utils.findRequiredView(view, R.id.txt_note, "field 'txtNote'"), R.id.txt_note, "field 'txtNote'", TextView.class);
        paymentFragment.txtAccountNumber2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_account_number2, "field 'txtAccountNumber2'"), R.id.txt_account_number2, "field 'txtAccountNumber2'", TextView.class);
        paymentFragment.imgDelete2 = Utils.castView(Utils.findRequiredView(view, R.id.img_delete2, "field 'imgDelete2'"), R.id.img_delete2, "field 'imgDelete2'", ImageView.class);
        paymentFragment.paypalAccountCardLayout = Utils.castView(Utils.findRequiredView(view, R.id.paypal_account_card_layout, "field 'paypalAccountCardLayout'"), R.id.paypal_account_card_layout, "field 'paypalAccountCardLayout'", ConstraintLayout.class);
        // The bank-account row is bound as a field and is also made clickable through
        // PaymentActionTask index 2.
        View addAccountView = Utils.findRequiredView(view, R.id.rl_add_account, "field 'rlAddAccount' and method 'addAccount'");
        paymentFragment.rlAddAccount = Utils.castView(addAccountView, R.id.rl_add_account, "field 'rlAddAccount'", ConstraintLayout.class);
        addAccountView.setOnClickListener(new PaymentActionTask(paymentFragment, 2));
        // The PayPal-account row is bound the same way with PaymentActionTask index 3, the highest
        // index passed in this constructor.
        View addPaypalAccountView = Utils.findRequiredView(view, R.id.rl_add_paypal_account, "field 'rlAddPaypalAccount' and method 'addPaypalAccount'");
        paymentFragment.rlAddPaypalAccount = Utils.castView(addPaypalAccountView, R.id.rl_add_paypal_account, "field 'rlAddPaypalAccount'", ConstraintLayout.class);
        addPaypalAccountView.setOnClickListener(new PaymentActionTask(paymentFragment, 3));
        // The final binding. Because lookups run in order, a failure on any earlier ID means this
        // field is never assigned.
        paymentFragment.verifyCard2 = Utils.castView(Utils.findRequiredView(view, R.id.verify_card2, "field 'verifyCard2'"), R.id.verify_card2, "field 'verifyCard2'", MaterialCardView.class);
    }

    /**
     * Holds nothing to release, so this returns immediately. The fragment's view fields and the
     * listeners attached in the constructor stay as they were.
     */
    @Override
    public void unbind() {
    }
}
