/*
 * Binds the add-bank-account screen's views to fields on the activity and connects its input
 * fields to handlers. The constructor looks up each view by resource id inside source, checks its
 * class, and stores it on target. For fields that react to input, it also registers an
 * AddBankAccountClickAction or a BankAccountTextWatcher, each built from target plus an integer
 * code. All binding happens in that one constructor call, so source must already hold every id
 * used here. unbind leaves everything set up here in place.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

/**
 * Implements butterknife's Unbinder so the activity can hold it under that interface. An instance
 * keeps no state of its own, because everything the constructor finds is written straight onto
 * target.
 */
public class AddBankAccountActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredView throws, quoting the description, if the id is absent from source, and
     * castView throws if the view has another class. One missing or mistyped view therefore aborts
     * binding, and every field assigned after it stays unset. The order of the assignments decides
     * which fields are already set when such a failure happens.
     */
    public AddBankAccountActivity_ViewBinding(AddBankAccountActivity target, View source) {
        // This uses findRequiredViewAsType in one call, while the rest use findRequiredView
        // followed by castView. Either way the field ends up typed as Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The id and the description are passed twice, once to the lookup and once to the cast, so
        // whichever step fails reports the same field name. Keep both copies in step when
        // renaming.
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.lblBankCountry = Utils.castView(Utils.findRequiredView(source, R.id.lbl_bank_country, "field 'lblBankCountry'"), R.id.lbl_bank_country, "field 'lblBankCountry'", TextView.class);
        target.lblRecipientType = Utils.castView(Utils.findRequiredView(source, R.id.lbl_recipient_type, "field 'lblRecipientType'"), R.id.lbl_recipient_type, "field 'lblRecipientType'", TextView.class);
        target.lblRecipientName = Utils.castView(Utils.findRequiredView(source, R.id.lbl_recipient_name, "field 'lblRecipientName'"), R.id.lbl_recipient_name, "field 'lblRecipientName'", TextView.class);
        // The binding follows the id, not the field name: lblBsdCode holds lbl_bsb_code.
        target.lblBsdCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_bsb_code, "field 'lblBsdCode'"), R.id.lbl_bsb_code, "field 'lblBsdCode'", TextView.class);
        target.lblAliPayId = Utils.castView(Utils.findRequiredView(source, R.id.lbl_alipay_id, "field 'lblAliPayId'"), R.id.lbl_alipay_id, "field 'lblAliPayId'", TextView.class);
        target.lblSwiftCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_swift_code, "field 'lblSwiftCode'"), R.id.lbl_swift_code, "field 'lblSwiftCode'", TextView.class);
        // lblBankCode holds the view with id lbl_bank_name, so search for this view by that id,
        // not by the field name.
        target.lblBankCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_bank_name, "field 'lblBankCode'"), R.id.lbl_bank_name, "field 'lblBankCode'", TextView.class);
        target.lblBranchName = Utils.castView(Utils.findRequiredView(source, R.id.lbl_branch_name, "field 'lblBranchName'"), R.id.lbl_branch_name, "field 'lblBranchName'", TextView.class);
        target.lblAccountType = Utils.castView(Utils.findRequiredView(source, R.id.lbl_account_type, "field 'lblAccountType'"), R.id.lbl_account_type, "field 'lblAccountType'", TextView.class);
        target.lblInstitutionNo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_institution_number, "field 'lblInstitutionNo'"), R.id.lbl_institution_number, "field 'lblInstitutionNo'", TextView.class);
        target.lblTransitNo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_transit_number, "field 'lblTransitNo'"), R.id.lbl_transit_number, "field 'lblTransitNo'", TextView.class);
        target.lblAbaReturn = Utils.castView(Utils.findRequiredView(source, R.id.lbl_abartn, "field 'lblAbaReturn'"), R.id.lbl_abartn, "field 'lblAbaReturn'", TextView.class);
        target.lblAccountName = Utils.castView(Utils.findRequiredView(source, R.id.lbl_account_name, "field 'lblAccountName'"), R.id.lbl_account_name, "field 'lblAccountName'", TextView.class);
        target.lblAccountNo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_account_number, "field 'lblAccountNo'"), R.id.lbl_account_number, "field 'lblAccountNo'", TextView.class);
        target.lblCity = Utils.castView(Utils.findRequiredView(source, R.id.lbl_city, "field 'lblCity'"), R.id.lbl_city, "field 'lblCity'", TextView.class);
        target.lblPostCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_postcode, "field 'lblPostCode'"), R.id.lbl_postcode, "field 'lblPostCode'", TextView.class);
        target.lblAddress = Utils.castView(Utils.findRequiredView(source, R.id.lbl_address, "field 'lblAddress'"), R.id.lbl_address, "field 'lblAddress'", TextView.class);
        target.lblEmail = Utils.castView(Utils.findRequiredView(source, R.id.lbl_email, "field 'lblEmail'"), R.id.lbl_email, "field 'lblEmail'", TextView.class);
        target.lblRecipientDOB = Utils.castView(Utils.findRequiredView(source, R.id.lbl_recipient_dob, "field 'lblRecipientDOB'"), R.id.lbl_recipient_dob, "field 'lblRecipientDOB'", TextView.class);
        target.lblIban = Utils.castView(Utils.findRequiredView(source, R.id.lbl_iban, "field 'lblIban'"), R.id.lbl_iban, "field 'lblIban'", TextView.class);
        // etCountry gets neither a click listener nor a text watcher, so its content reaches the
        // activity only when the activity reads the field itself.
        target.etCountry = Utils.castView(Utils.findRequiredView(source, R.id.et_country, "field 'etCountry'"), R.id.et_country, "field 'etCountry'", EditText.class);
        // Views that need a listener are first kept in a local variable, so the same View instance
        // is both stored in the field and given the listener. The description names both the field
        // and the method, so a missing id reports both.
        View saveView = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
        target.btnSave = Utils.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
        // The click codes in this constructor are 0 through 5, each used once: 0 recipient dob, 1
        // branch name, 2 save, 3 recipient type, 4 bank, 5 account type. The integer is the only
        // argument that tells these listener instances apart. Reusing a code would give two views
        // listeners built with identical arguments.
        saveView.setOnClickListener(new AddBankAccountClickAction(target, 2));
        // The li-prefixed fields are cast to LinearLayout, so castView throws if the layout uses
        // any other container class for one of these ids.
        target.liRecipientType = Utils.castView(Utils.findRequiredView(source, R.id.li_recipient_type, "field 'liRecipientType'"), R.id.li_recipient_type, "field 'liRecipientType'", LinearLayout.class);
        target.liBsbCode = Utils.castView(Utils.findRequiredView(source, R.id.li_bsb_code, "field 'liBsbCode'"), R.id.li_bsb_code, "field 'liBsbCode'", LinearLayout.class);
        // lblAlipayId here is a LinearLayout bound to li_alipay_id, while lblAliPayId above is a
        // TextView bound to lbl_alipay_id. The two names differ only in the case of one letter, so
        // mixing them up picks a different view of a different type.
        target.lblAlipayId = Utils.castView(Utils.findRequiredView(source, R.id.li_alipay_id, "field 'lblAlipayId'"), R.id.li_alipay_id, "field 'lblAlipayId'", LinearLayout.class);
        target.liBankName = Utils.castView(Utils.findRequiredView(source, R.id.li_bank_name, "field 'liBankName'"), R.id.li_bank_name, "field 'liBankName'", LinearLayout.class);
        target.liAccountType = Utils.castView(Utils.findRequiredView(source, R.id.li_account_type, "field 'liAccountType'"), R.id.li_account_type, "field 'liAccountType'", LinearLayout.class);
        target.liAccountName = Utils.castView(Utils.findRequiredView(source, R.id.li_account_name, "field 'liAccountName'"), R.id.li_account_name, "field 'liAccountName'", LinearLayout.class);
        target.liAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.li_account_number, "field 'liAccountNumber'"), R.id.li_account_number, "field 'liAccountNumber'", LinearLayout.class);
        target.liState = Utils.castView(Utils.findRequiredView(source, R.id.li_state, "field 'liState'"), R.id.li_state, "field 'liState'", LinearLayout.class);
        target.liCity = Utils.castView(Utils.findRequiredView(source, R.id.li_city, "field 'liCity'"), R.id.li_city, "field 'liCity'", LinearLayout.class);
        target.liPostcode = Utils.castView(Utils.findRequiredView(source, R.id.li_postcode, "field 'liPostcode'"), R.id.li_postcode, "field 'liPostcode'", LinearLayout.class);
        target.liAddress = Utils.castView(Utils.findRequiredView(source, R.id.li_address, "field 'liAddress'"), R.id.li_address, "field 'liAddress'", LinearLayout.class);
        target.liEmail = Utils.castView(Utils.findRequiredView(source, R.id.li_email, "field 'liEmail'"), R.id.li_email, "field 'liEmail'", LinearLayout.class);
        target.liRecipientDob = Utils.castView(Utils.findRequiredView(source, R.id.li_recipient_dob, "field 'liRecipientDob'"), R.id.li_recipient_dob, "field 'liRecipientDob'", LinearLayout.class);
        target.liBranchName = Utils.castView(Utils.findRequiredView(source, R.id.li_branch_name, "field 'liBranchName'"), R.id.li_branch_name, "field 'liBranchName'", LinearLayout.class);
        target.liRecipientName = Utils.castView(Utils.findRequiredView(source, R.id.li_recipient_name, "field 'liRecipientName'"), R.id.li_recipient_name, "field 'liRecipientName'", LinearLayout.class);
        target.liIban = Utils.castView(Utils.findRequiredView(source, R.id.li_iban, "field 'liIban'"), R.id.li_iban, "field 'liIban'", LinearLayout.class);
        target.liAbartn = Utils.castView(Utils.findRequiredView(source, R.id.li_abartn, "field 'liAbartn'"), R.id.li_abartn, "field 'liAbartn'", LinearLayout.class);
        target.liInstitutionNumber = Utils.castView(Utils.findRequiredView(source, R.id.li_institution_number, "field 'liInstitutionNumber'"), R.id.li_institution_number, "field 'liInstitutionNumber'", LinearLayout.class);
        target.liTransitNumber = Utils.castView(Utils.findRequiredView(source, R.id.li_transit_number, "field 'liTransitNumber'"), R.id.li_transit_number, "field 'liTransitNumber'", LinearLayout.class);
        target.liSwiftCode = Utils.castView(Utils.findRequiredView(source, R.id.li_swift_code, "field 'liSwiftCode'"), R.id.li_swift_code, "field 'liSwiftCode'", LinearLayout.class);
        // The text-watcher codes run from 0 to 17, each used once. Codes 13 to 17 go to recipient
        // type, bsb code, alipay id, bank and account type. Codes 0 to 12 go to the fields from
        // account number down to swift code, in the order they are bound below. Watcher codes and
        // click codes are separate sets because they are passed to different classes, so
        // et_recipient_type gets click code 3 and watcher code 13.
        View recipientTypeView = Utils.findRequiredView(source, R.id.et_recipient_type, "field 'et_recipient_type', method 'onClickRecipientType', and method 'RecipientTypeChanged'");
        target.et_recipient_type = Utils.castView(recipientTypeView, R.id.et_recipient_type, "field 'et_recipient_type'", EditText.class);
        recipientTypeView.setOnClickListener(new AddBankAccountClickAction(target, 3));
        ((TextView) recipientTypeView).addTextChangedListener(new BankAccountTextWatcher(target, 13));
        // The (TextView) casts used before addTextChangedListener cannot fail at run time.
        // castView has just confirmed that the view is an EditText, which extends TextView, and
        // addTextChangedListener is declared on TextView.
        View bsbCodeView = Utils.findRequiredView(source, R.id.et_bsb_code, "field 'et_bsb_code' and method 'bsbCodeChanged'");
        target.et_bsb_code = Utils.castView(bsbCodeView, R.id.et_bsb_code, "field 'et_bsb_code'", EditText.class);
        ((TextView) bsbCodeView).addTextChangedListener(new BankAccountTextWatcher(target, 14));
        View alipayIdView = Utils.findRequiredView(source, R.id.et_alipay_id, "field 'et_alipay_id' and method 'aliPayIdChanged'");
        target.et_alipay_id = Utils.castView(alipayIdView, R.id.et_alipay_id, "field 'et_alipay_id'", EditText.class);
        ((TextView) alipayIdView).addTextChangedListener(new BankAccountTextWatcher(target, 15));
        // A TextWatcher on the platform fires for programmatic setText as well as for typing. If
        // the click handler for code 4 writes text into etBank, watcher code 16 also runs for that
        // change.
        View bankView = Utils.findRequiredView(source, R.id.et_bank, "field 'etBank', method 'onClickBank', and method 'bankChanged'");
        target.etBank = Utils.castView(bankView, R.id.et_bank, "field 'etBank'", EditText.class);
        bankView.setOnClickListener(new AddBankAccountClickAction(target, 4));
        ((TextView) bankView).addTextChangedListener(new BankAccountTextWatcher(target, 16));
        // The same applies here: text written from click code 5 also passes through watcher code
        // 17.
        View accountTypeView = Utils.findRequiredView(source, R.id.et_account_type, "field 'et_account_type', method 'onClickAccountType', and method 'accountTypeChanged'");
        target.et_account_type = Utils.castView(accountTypeView, R.id.et_account_type, "field 'et_account_type'", EditText.class);
        accountTypeView.setOnClickListener(new AddBankAccountClickAction(target, 5));
        ((TextView) accountTypeView).addTextChangedListener(new BankAccountTextWatcher(target, 17));
        // et_account_name, and et_email further down, are bound without any listener, unlike their
        // neighbours, so no watcher reports changes to them.
        target.et_account_name = Utils.castView(Utils.findRequiredView(source, R.id.et_account_name, "field 'et_account_name'"), R.id.et_account_name, "field 'et_account_name'", EditText.class);
        // This code 0 belongs to BankAccountTextWatcher. It does not clash with click code 0,
        // which the recipient dob field uses.
        View accountNumberView = Utils.findRequiredView(source, R.id.et_account_number, "field 'et_account_number' and method 'accountNumberChanged'");
        target.et_account_number = Utils.castView(accountNumberView, R.id.et_account_number, "field 'et_account_number'", EditText.class);
        ((TextView) accountNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 0));
        View cityView = Utils.findRequiredView(source, R.id.et_city, "field 'et_city' and method 'cityChanged'");
        target.et_city = Utils.castView(cityView, R.id.et_city, "field 'et_city'", EditText.class);
        ((TextView) cityView).addTextChangedListener(new BankAccountTextWatcher(target, 1));
        View postcodeView = Utils.findRequiredView(source, R.id.et_postcode, "field 'et_postcode' and method 'postcodeChanged'");
        target.et_postcode = Utils.castView(postcodeView, R.id.et_postcode, "field 'et_postcode'", EditText.class);
        ((TextView) postcodeView).addTextChangedListener(new BankAccountTextWatcher(target, 2));
        View stateView = Utils.findRequiredView(source, R.id.et_state, "field 'et_state' and method 'stateChanged'");
        target.et_state = Utils.castView(stateView, R.id.et_state, "field 'et_state'", EditText.class);
        ((TextView) stateView).addTextChangedListener(new BankAccountTextWatcher(target, 3));
        View addressView = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'addressChanged'");
        target.et_address = Utils.castView(addressView, R.id.et_address, "field 'et_address'", EditText.class);
        ((TextView) addressView).addTextChangedListener(new BankAccountTextWatcher(target, 4));
        target.et_email = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'et_email'"), R.id.et_email, "field 'et_email'", EditText.class);
        // The dob field has click code 0 and watcher code 5. If the click handler sets its text,
        // watcher code 5 runs for that change too.
        View recipientDobView = Utils.findRequiredView(source, R.id.et_recipient_dob, "field 'et_recipient_dob', method 'onClickDateOfBirth', and method 'recipientDobChanged'");
        target.et_recipient_dob = Utils.castView(recipientDobView, R.id.et_recipient_dob, "field 'et_recipient_dob'", EditText.class);
        recipientDobView.setOnClickListener(new AddBankAccountClickAction(target, 0));
        ((TextView) recipientDobView).addTextChangedListener(new BankAccountTextWatcher(target, 5));
        // Branch name follows the same pattern: click code 1 and watcher code 6 share one view
        // instance, found once above.
        View branchNameView = Utils.findRequiredView(source, R.id.et_branch_name, "field 'etBranchName', method 'onClickBranchName', and method 'branchNameChanged'");
        target.etBranchName = Utils.castView(branchNameView, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
        branchNameView.setOnClickListener(new AddBankAccountClickAction(target, 1));
        ((TextView) branchNameView).addTextChangedListener(new BankAccountTextWatcher(target, 6));
        // From here on, every field left is bound with a text watcher only and no click listener:
        // recipient name, iban, abartn, institution number, transit number and swift code, with
        // codes 7 through 12.
        View recipientNameView = Utils.findRequiredView(source, R.id.et_recipient_name, "field 'et_recipient_name' and method 'RecipientNameChanged'");
        target.et_recipient_name = Utils.castView(recipientNameView, R.id.et_recipient_name, "field 'et_recipient_name'", EditText.class);
        ((TextView) recipientNameView).addTextChangedListener(new BankAccountTextWatcher(target, 7));
        View ibanView = Utils.findRequiredView(source, R.id.et_iban, "field 'etIban' and method 'ibanChanged'");
        target.etIban = Utils.castView(ibanView, R.id.et_iban, "field 'etIban'", EditText.class);
        ((TextView) ibanView).addTextChangedListener(new BankAccountTextWatcher(target, 8));
        View abartnView = Utils.findRequiredView(source, R.id.et_abartn, "field 'etAbartn' and method 'abartnChanged'");
        target.etAbartn = Utils.castView(abartnView, R.id.et_abartn, "field 'etAbartn'", EditText.class);
        ((TextView) abartnView).addTextChangedListener(new BankAccountTextWatcher(target, 9));
        View institutionNumberView = Utils.findRequiredView(source, R.id.et_institution_number, "field 'etInstitutionNumber' and method 'institutionNumberChanged'");
        target.etInstitutionNumber = Utils.castView(institutionNumberView, R.id.et_institution_number, "field 'etInstitutionNumber'", EditText.class);
        ((TextView) institutionNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 10));
        View transitNumberView = Utils.findRequiredView(source, R.id.et_transit_number, "field 'etTransitNumber' and method 'transitNumberChanged'");
        target.etTransitNumber = Utils.castView(transitNumberView, R.id.et_transit_number, "field 'etTransitNumber'", EditText.class);
        ((TextView) transitNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 11));
        View swiftCodeView = Utils.findRequiredView(source, R.id.et_swift_code, "field 'etSwiftCode' and method 'swiftCodeChanged'");
        target.etSwiftCode = Utils.castView(swiftCodeView, R.id.et_swift_code, "field 'etSwiftCode'", EditText.class);
        ((TextView) swiftCodeView).addTextChangedListener(new BankAccountTextWatcher(target, 12));
        // lbl_state is bound last, apart from the other labels. If any earlier lookup or cast
        // throws, it is the one field certain to be left unset.
        target.lbl_state = Utils.castView(Utils.findRequiredView(source, R.id.lbl_state, "field 'lbl_state'"), R.id.lbl_state, "field 'lbl_state'", TextView.class);
    }

    /**
     * The body is empty, so calling unbind clears no field on target and removes none of the
     * listeners registered in the constructor. Those views and handlers stay reachable through
     * target for as long as target itself is.
     */
    @Override
    public void unbind() {
    }
}
