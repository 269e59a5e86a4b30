package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import app.listeners.ClickActionDispatcher;
import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Binds ContactUsActivity's views to their layout ids and attaches the text and click handlers.
 * Every view is looked up as required, and each description string names the field, plus the
 * method where one is wired, for error messages.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {

    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        target.mToolBar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mToolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.tvFirstName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_first_name, source, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.tvLastName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_last_name, source, "field 'tvLastName'"), R.id.tv_last_name, "field 'tvLastName'", TextView.class);
        target.tvMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mobile_number, source, "field 'tvMobileNumber'"), R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
        target.tvEmail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_email, source, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvSubject = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_subject, source, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvMessage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_message, source, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.etFirstName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_first_name, source, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_last_name, source, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.etMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_mobile_number, source, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        // The email, subject and message views each get a watcher. Indexes 0, 1 and 2 pair with
        // textEmail, textSubject and textMessage, as the description strings name them.
        View v1 = ViewFinder.findRequiredView(R.id.et_email, source, "field 'etEmail' and method 'textEmail'");
        target.etEmail = ViewFinder.castView(v1, R.id.et_email, "field 'etEmail'", EditText.class);
        ((TextView) v1).addTextChangedListener(new ContactUsTextWatcher(target, 0));
        View v2 = ViewFinder.findRequiredView(R.id.et_subject, source, "field 'etSubject' and method 'textSubject'");
        target.etSubject = ViewFinder.castView(v2, R.id.et_subject, "field 'etSubject'", EditText.class);
        ((TextView) v2).addTextChangedListener(new ContactUsTextWatcher(target, 1));
        View v3 = ViewFinder.findRequiredView(R.id.et_message, source, "field 'etMessage' and method 'textMessage'");
        target.etMessage = ViewFinder.castView(v3, R.id.et_message, "field 'etMessage'", EditText.class);
        ((TextView) v3).addTextChangedListener(new ContactUsTextWatcher(target, 2));
        // Dispatcher index 11 pairs with onClickNext, per the description string.
        target.btnNext = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_continue, source, "field 'btnNext' and method 'onClickNext'"), R.id.btn_continue, "field 'btnNext'", TextView.class);
        target.btnNext.setOnClickListener(new ClickActionDispatcher(target, 11));
    }

    /**
     * Empty, so bound fields are never cleared.
     */
    @Override
    public void unbind() {
    }
}
