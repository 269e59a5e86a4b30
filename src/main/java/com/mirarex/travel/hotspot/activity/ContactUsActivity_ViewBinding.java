/*
 * ButterKnife binding for ContactUsActivity. The constructor looks up each annotated view by id in
 * the source view, casts it to the field's type and stores it on the target. The email, subject
 * and message fields each get a ContactUsTextWatcher, and the continue button gets a
 * ClickActionDispatcher. ButterKnife.bind in onCreate creates this binding, so the fields are set
 * before the later onCreate steps read them.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class ContactUsActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredView throws when an id is absent from the layout, and castView throws when the
     * view has the wrong class; the description strings name the field in that error.
     */
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.tvLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_name, "field 'tvLastName'"), R.id.tv_last_name, "field 'tvLastName'", TextView.class);
        target.tvMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_mobile_number, "field 'tvMobileNumber'"), R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
        target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvSubject = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.etMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        View v1 = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'textEmail'");
        target.etEmail = Utils.castView(v1, R.id.et_email, "field 'etEmail'", EditText.class);
        ((TextView) v1).addTextChangedListener(new ContactUsTextWatcher(target, 0));
        View v2 = Utils.findRequiredView(source, R.id.et_subject, "field 'etSubject' and method 'textSubject'");
        target.etSubject = Utils.castView(v2, R.id.et_subject, "field 'etSubject'", EditText.class);
        ((TextView) v2).addTextChangedListener(new ContactUsTextWatcher(target, 1));
        View v3 = Utils.findRequiredView(source, R.id.et_message, "field 'etMessage' and method 'textMessage'");
        target.etMessage = Utils.castView(v3, R.id.et_message, "field 'etMessage'", EditText.class);
        ((TextView) v3).addTextChangedListener(new ContactUsTextWatcher(target, 2));
        target.btnNext = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'btnNext' and method 'onClickNext'"), R.id.btn_continue, "field 'btnNext'", TextView.class);
        // The dispatcher gets index 11 for this button, whose description pairs it with
        // onClickNext.
        target.btnNext.setOnClickListener(new ClickActionDispatcher(target, 11));
    }

    @Override
    public void unbind() {
    }
}
