package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Binds the views under a root view into the fields of an AddBankAccountActivity and attaches its
 * click and text handlers. Every lookup is a required one. The description string passed with each
 * lookup names the field and any methods tied to that view.
 */
public class AddBankAccountActivity_ViewBinding implements Unbinder {

    /**
     * This writes the target's fields directly, so they must stay visible to this class in the
     * same package. Fields are assigned in the order below. Each listener is attached only after
     * its field is set, so a handler that reads the field finds it in place.
     */
    public AddBankAccountActivity_ViewBinding(AddBankAccountActivity target, View source) {
        // This uses requiredViewAsType in one call, while the rest use requiredView followed by
        // castView. Either way the field ends up typed as Toolbar.
        target.mToolbar = ViewFinder.requiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = ViewFinder.castView(ViewFinder.requiredView(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.lblBankCountry = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_bank_country, source, "field 'lblBankCountry'"), R.id.lbl_bank_country, "field 'lblBankCountry'", TextView.class);
        target.lblRecipientType = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_recipient_type, source, "field 'lblRecipientType'"), R.id.lbl_recipient_type, "field 'lblRecipientType'", TextView.class);
        target.lblRecipientName = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_recipient_name, source, "field 'lblRecipientName'"), R.id.lbl_recipient_name, "field 'lblRecipientName'", TextView.class);
        target.lblBsdCode = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_bsb_code, source, "field 'lblBsdCode'"), R.id.lbl_bsb_code, "field 'lblBsdCode'", TextView.class);
        target.lblAliPayId = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_alipay_id, source, "field 'lblAliPayId'"), R.id.lbl_alipay_id, "field 'lblAliPayId'", TextView.class);
        target.lblSwiftCode = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_swift_code, source, "field 'lblSwiftCode'"), R.id.lbl_swift_code, "field 'lblSwiftCode'", TextView.class);
        // Bound by the id lbl_bank_name. The field name and the id do not have to match, since
        // only the id decides which view is found.
        target.lblBankCode = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_bank_name, source, "field 'lblBankCode'"), R.id.lbl_bank_name, "field 'lblBankCode'", TextView.class);
        target.lblBranchName = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_branch_name, source, "field 'lblBranchName'"), R.id.lbl_branch_name, "field 'lblBranchName'", TextView.class);
        target.lblAccountType = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_account_type, source, "field 'lblAccountType'"), R.id.lbl_account_type, "field 'lblAccountType'", TextView.class);
        target.lblInstitutionNo = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_institution_number, source, "field 'lblInstitutionNo'"), R.id.lbl_institution_number, "field 'lblInstitutionNo'", TextView.class);
        target.lblTransitNo = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_transit_number, source, "field 'lblTransitNo'"), R.id.lbl_transit_number, "field 'lblTransitNo'", TextView.class);
        target.lblAbaReturn = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_abartn, source, "field 'lblAbaReturn'"), R.id.lbl_abartn, "field 'lblAbaReturn'", TextView.class);
        target.lblAccountName = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_account_name, source, "field 'lblAccountName'"), R.id.lbl_account_name, "field 'lblAccountName'", TextView.class);
        target.lblAccountNo = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_account_number, source, "field 'lblAccountNo'"), R.id.lbl_account_number, "field 'lblAccountNo'", TextView.class);
        target.lblCity = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_city, source, "field 'lblCity'"), R.id.lbl_city, "field 'lblCity'", TextView.class);
        target.lblPostCode = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_postcode, source, "field 'lblPostCode'"), R.id.lbl_postcode, "field 'lblPostCode'", TextView.class);
        target.lblAddress = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_address, source, "field 'lblAddress'"), R.id.lbl_address, "field 'lblAddress'", TextView.class);
        target.lblEmail = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_email, source, "field 'lblEmail'"), R.id.lbl_email, "field 'lblEmail'", TextView.class);
        target.lblRecipientDOB = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_recipient_dob, source, "field 'lblRecipientDOB'"), R.id.lbl_recipient_dob, "field 'lblRecipientDOB'", TextView.class);
        target.lblIban = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_iban, source, "field 'lblIban'"), R.id.lbl_iban, "field 'lblIban'", TextView.class);
        target.etCountry = ViewFinder.castView(ViewFinder.requiredView(R.id.et_country, source, "field 'etCountry'"), R.id.et_country, "field 'etCountry'", EditText.class);
        // Kept in a local because the same view is needed twice, once to fill the typed field and
        // once to take the click listener.
        View saveView = ViewFinder.requiredView(R.id.btn_save, source, "field 'btnSave' and method 'save'");
        target.btnSave = ViewFinder.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
        // The number paired with the target selects the handler. Here 2 goes with 'save', as the
        // description string says. The click codes in use are 0 to 5, each used once: 0 date of
        // birth, 1 branch name, 2 save, 3 recipient type, 4 bank, 5 account type. Renumbering one
        // means keeping it in step with that mapping.
        saveView.setOnClickListener(new AddBankAccountClickAction(target, 2));
        target.liRecipientType = ViewFinder.castView(ViewFinder.requiredView(R.id.li_recipient_type, source, "field 'liRecipientType'"), R.id.li_recipient_type, "field 'liRecipientType'", LinearLayout.class);
        target.liBsbCode = ViewFinder.castView(ViewFinder.requiredView(R.id.li_bsb_code, source, "field 'liBsbCode'"), R.id.li_bsb_code, "field 'liBsbCode'", LinearLayout.class);
        // This LinearLayout field differs only in letter case from lblAliPayId, the TextView bound
        // earlier. The two are separate fields holding different views.
        target.lblAlipayId = ViewFinder.castView(ViewFinder.requiredView(R.id.li_alipay_id, source, "field 'lblAlipayId'"), R.id.li_alipay_id, "field 'lblAlipayId'", LinearLayout.class);
        target.liBankName = ViewFinder.castView(ViewFinder.requiredView(R.id.li_bank_name, source, "field 'liBankName'"), R.id.li_bank_name, "field 'liBankName'", LinearLayout.class);
        target.liAccountType = ViewFinder.castView(ViewFinder.requiredView(R.id.li_account_type, source, "field 'liAccountType'"), R.id.li_account_type, "field 'liAccountType'", LinearLayout.class);
        target.liAccountName = ViewFinder.castView(ViewFinder.requiredView(R.id.li_account_name, source, "field 'liAccountName'"), R.id.li_account_name, "field 'liAccountName'", LinearLayout.class);
        target.liAccountNumber = ViewFinder.castView(ViewFinder.requiredView(R.id.li_account_number, source, "field 'liAccountNumber'"), R.id.li_account_number, "field 'liAccountNumber'", LinearLayout.class);
        target.liState = ViewFinder.castView(ViewFinder.requiredView(R.id.li_state, source, "field 'liState'"), R.id.li_state, "field 'liState'", LinearLayout.class);
        target.liCity = ViewFinder.castView(ViewFinder.requiredView(R.id.li_city, source, "field 'liCity'"), R.id.li_city, "field 'liCity'", LinearLayout.class);
        target.liPostcode = ViewFinder.castView(ViewFinder.requiredView(R.id.li_postcode, source, "field 'liPostcode'"), R.id.li_postcode, "field 'liPostcode'", LinearLayout.class);
        target.liAddress = ViewFinder.castView(ViewFinder.requiredView(R.id.li_address, source, "field 'liAddress'"), R.id.li_address, "field 'liAddress'", LinearLayout.class);
        target.liEmail = ViewFinder.castView(ViewFinder.requiredView(R.id.li_email, source, "field 'liEmail'"), R.id.li_email, "field 'liEmail'", LinearLayout.class);
        target.liRecipientDob = ViewFinder.castView(ViewFinder.requiredView(R.id.li_recipient_dob, source, "field 'liRecipientDob'"), R.id.li_recipient_dob, "field 'liRecipientDob'", LinearLayout.class);
        target.liBranchName = ViewFinder.castView(ViewFinder.requiredView(R.id.li_branch_name, source, "field 'liBranchName'"), R.id.li_branch_name, "field 'liBranchName'", LinearLayout.class);
        target.liRecipientName = ViewFinder.castView(ViewFinder.requiredView(R.id.li_recipient_name, source, "field 'liRecipientName'"), R.id.li_recipient_name, "field 'liRecipientName'", LinearLayout.class);
        target.liIban = ViewFinder.castView(ViewFinder.requiredView(R.id.li_iban, source, "field 'liIban'"), R.id.li_iban, "field 'liIban'", LinearLayout.class);
        target.liAbartn = ViewFinder.castView(ViewFinder.requiredView(R.id.li_abartn, source, "field 'liAbartn'"), R.id.li_abartn, "field 'liAbartn'", LinearLayout.class);
        target.liInstitutionNumber = ViewFinder.castView(ViewFinder.requiredView(R.id.li_institution_number, source, "field 'liInstitutionNumber'"), R.id.li_institution_number, "field 'liInstitutionNumber'", LinearLayout.class);
        target.liTransitNumber = ViewFinder.castView(ViewFinder.requiredView(R.id.li_transit_number, source, "field 'liTransitNumber'"), R.id.li_transit_number, "field 'liTransitNumber'", LinearLayout.class);
        target.liSwiftCode = ViewFinder.castView(ViewFinder.requiredView(R.id.li_swift_code, source, "field 'liSwiftCode'"), R.id.li_swift_code, "field 'liSwiftCode'", LinearLayout.class);
        // This view takes two handlers, a click ('onClickRecipientType') and a text watcher
        // ('RecipientTypeChanged'). Both are attached to the same view object.
        View recipientTypeView = ViewFinder.requiredView(R.id.et_recipient_type, source, "field 'et_recipient_type', method 'onClickRecipientType', and method 'RecipientTypeChanged'");
        target.et_recipient_type = ViewFinder.castView(recipientTypeView, R.id.et_recipient_type, "field 'et_recipient_type'", EditText.class);
        // Text watcher codes run 0 to 17, each used once. Here 13 goes with
        // 'RecipientTypeChanged'. Codes 14 to 17 follow for BSB code, Alipay id, bank and account
        // type. Codes 0 to 12 run from account number through SWIFT code in the order below.
        recipientTypeView.setOnClickListener(new AddBankAccountClickAction(target, 3));
        ((TextView) recipientTypeView).addTextChangedListener(new BankAccountTextWatcher(target, 13));
        View bsbCodeView = ViewFinder.requiredView(R.id.et_bsb_code, source, "field 'et_bsb_code' and method 'bsbCodeChanged'");
        // The cast to TextView on the next line is needed because addTextChangedListener is
        // declared on TextView, not View. It holds because EditText extends TextView.
        target.et_bsb_code = ViewFinder.castView(bsbCodeView, R.id.et_bsb_code, "field 'et_bsb_code'", EditText.class);
        ((TextView) bsbCodeView).addTextChangedListener(new BankAccountTextWatcher(target, 14));
        View alipayIdView = ViewFinder.requiredView(R.id.et_alipay_id, source, "field 'et_alipay_id' and method 'aliPayIdChanged'");
        target.et_alipay_id = ViewFinder.castView(alipayIdView, R.id.et_alipay_id, "field 'et_alipay_id'", EditText.class);
        ((TextView) alipayIdView).addTextChangedListener(new BankAccountTextWatcher(target, 15));
        View bankView = ViewFinder.requiredView(R.id.et_bank, source, "field 'etBank', method 'onClickBank', and method 'bankChanged'");
        target.etBank = ViewFinder.castView(bankView, R.id.et_bank, "field 'etBank'", EditText.class);
        bankView.setOnClickListener(new AddBankAccountClickAction(target, 4));
        ((TextView) bankView).addTextChangedListener(new BankAccountTextWatcher(target, 16));
        View accountTypeView = ViewFinder.requiredView(R.id.et_account_type, source, "field 'et_account_type', method 'onClickAccountType', and method 'accountTypeChanged'");
        target.et_account_type = ViewFinder.castView(accountTypeView, R.id.et_account_type, "field 'et_account_type'", EditText.class);
        accountTypeView.setOnClickListener(new AddBankAccountClickAction(target, 5));
        ((TextView) accountTypeView).addTextChangedListener(new BankAccountTextWatcher(target, 17));
        // No click handler or text watcher is attached here, so edits to the account name raise no
        // callback. The same holds for et_email.
        target.et_account_name = ViewFinder.castView(ViewFinder.requiredView(R.id.et_account_name, source, "field 'et_account_name'"), R.id.et_account_name, "field 'et_account_name'", EditText.class);
        View accountNumberView = ViewFinder.requiredView(R.id.et_account_number, source, "field 'et_account_number' and method 'accountNumberChanged'");
        target.et_account_number = ViewFinder.castView(accountNumberView, R.id.et_account_number, "field 'et_account_number'", EditText.class);
        ((TextView) accountNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 0));
        View cityView = ViewFinder.requiredView(R.id.et_city, source, "field 'et_city' and method 'cityChanged'");
        target.et_city = ViewFinder.castView(cityView, R.id.et_city, "field 'et_city'", EditText.class);
        ((TextView) cityView).addTextChangedListener(new BankAccountTextWatcher(target, 1));
        View postcodeView = ViewFinder.requiredView(R.id.et_postcode, source, "field 'et_postcode' and method 'postcodeChanged'");
        target.et_postcode = ViewFinder.castView(postcodeView, R.id.et_postcode, "field 'et_postcode'", EditText.class);
        ((TextView) postcodeView).addTextChangedListener(new BankAccountTextWatcher(target, 2));
        View stateView = ViewFinder.requiredView(R.id.et_state, source, "field 'et_state' and method 'stateChanged'");
        target.et_state = ViewFinder.castView(stateView, R.id.et_state, "field 'et_state'", EditText.class);
        ((TextView) stateView).addTextChangedListener(new BankAccountTextWatcher(target, 3));
        View addressView = ViewFinder.requiredView(R.id.et_address, source, "field 'et_address' and method 'addressChanged'");
        target.et_address = ViewFinder.castView(addressView, R.id.et_address, "field 'et_address'", EditText.class);
        ((TextView) addressView).addTextChangedListener(new BankAccountTextWatcher(target, 4));
        target.et_email = ViewFinder.castView(ViewFinder.requiredView(R.id.et_email, source, "field 'et_email'"), R.id.et_email, "field 'et_email'", EditText.class);
        // Both a date-of-birth click handler (code 0) and a watcher (code 5) are attached. Text
        // set by the click flow therefore also reaches 'recipientDobChanged'.
        View recipientDobView = ViewFinder.requiredView(R.id.et_recipient_dob, source, "field 'et_recipient_dob', method 'onClickDateOfBirth', and method 'recipientDobChanged'");
        target.et_recipient_dob = ViewFinder.castView(recipientDobView, R.id.et_recipient_dob, "field 'et_recipient_dob'", EditText.class);
        recipientDobView.setOnClickListener(new AddBankAccountClickAction(target, 0));
        ((TextView) recipientDobView).addTextChangedListener(new BankAccountTextWatcher(target, 5));
        // Branch name is another view with both a click handler (code 1) and a watcher (code 6).
        View branchNameView = ViewFinder.requiredView(R.id.et_branch_name, source, "field 'etBranchName', method 'onClickBranchName', and method 'branchNameChanged'");
        target.etBranchName = ViewFinder.castView(branchNameView, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
        branchNameView.setOnClickListener(new AddBankAccountClickAction(target, 1));
        ((TextView) branchNameView).addTextChangedListener(new BankAccountTextWatcher(target, 6));
        View recipientNameView = ViewFinder.requiredView(R.id.et_recipient_name, source, "field 'et_recipient_name' and method 'RecipientNameChanged'");
        target.et_recipient_name = ViewFinder.castView(recipientNameView, R.id.et_recipient_name, "field 'et_recipient_name'", EditText.class);
        ((TextView) recipientNameView).addTextChangedListener(new BankAccountTextWatcher(target, 7));
        View ibanView = ViewFinder.requiredView(R.id.et_iban, source, "field 'etIban' and method 'ibanChanged'");
        target.etIban = ViewFinder.castView(ibanView, R.id.et_iban, "field 'etIban'", EditText.class);
        ((TextView) ibanView).addTextChangedListener(new BankAccountTextWatcher(target, 8));
        View abartnView = ViewFinder.requiredView(R.id.et_abartn, source, "field 'etAbartn' and method 'abartnChanged'");
        target.etAbartn = ViewFinder.castView(abartnView, R.id.et_abartn, "field 'etAbartn'", EditText.class);
        ((TextView) abartnView).addTextChangedListener(new BankAccountTextWatcher(target, 9));
        View institutionNumberView = ViewFinder.requiredView(R.id.et_institution_number, source, "field 'etInstitutionNumber' and method 'institutionNumberChanged'");
        target.etInstitutionNumber = ViewFinder.castView(institutionNumberView, R.id.et_institution_number, "field 'etInstitutionNumber'", EditText.class);
        ((TextView) institutionNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 10));
        View transitNumberView = ViewFinder.requiredView(R.id.et_transit_number, source, "field 'etTransitNumber' and method 'transitNumberChanged'");
        target.etTransitNumber = ViewFinder.castView(transitNumberView, R.id.et_transit_number, "field 'etTransitNumber'", EditText.class);
        ((TextView) transitNumberView).addTextChangedListener(new BankAccountTextWatcher(target, 11));
        View swiftCodeView = ViewFinder.requiredView(R.id.et_swift_code, source, "field 'etSwiftCode' and method 'swiftCodeChanged'");
        target.etSwiftCode = ViewFinder.castView(swiftCodeView, R.id.et_swift_code, "field 'etSwiftCode'", EditText.class);
        ((TextView) swiftCodeView).addTextChangedListener(new BankAccountTextWatcher(target, 12));
        // lbl_state is bound last, after all listeners. It has no handler.
        target.lbl_state = ViewFinder.castView(ViewFinder.requiredView(R.id.lbl_state, source, "field 'lbl_state'"), R.id.lbl_state, "field 'lbl_state'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
