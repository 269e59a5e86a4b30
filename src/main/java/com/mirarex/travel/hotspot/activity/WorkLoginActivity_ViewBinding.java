/*
 * Connects WorkLoginActivity to its layout. The constructor looks up each required view in source
 * by ID, casts it to the field's type and assigns it, then attaches a text watcher to et_email and
 * a click dispatcher to btn_next. The activity's fields are usable only after this constructor has
 * run. unbind does nothing, so fields and listeners stay attached after it is called.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class WorkLoginActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup fails with an exception naming the field or method in its description string if
     * the ID is missing from the layout.
     */
    public WorkLoginActivity_ViewBinding(WorkLoginActivity target, View source) {
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.lblEmail = Utils.castView(Utils.findRequiredView(source, R.id.lbl_email, "field 'lblEmail'"), R.id.lbl_email, "field 'lblEmail'", TextView.class);
        target.lblConfirmation = Utils.castView(Utils.findRequiredView(source, R.id.lbl_confirmation, "field 'lblConfirmation'"), R.id.lbl_confirmation, "field 'lblConfirmation'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'textEmail'");
        target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
        // This watcher is how edits to et_email reach the activity's textEmail handler.
        TextWatcher watcher = new SearchTextWatcher(target, 14);
        ((TextView) view).addTextChangedListener(watcher);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'LoginClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialCardView.class);
        // Clicks on the Continue card go through ClickActionDispatcher with selector 25;
        // LoginClick is the method named for this view.
        view.setOnClickListener(new ClickActionDispatcher(target, 25));
        target.tfEmail = Utils.castView(Utils.findRequiredView(source, R.id.tf_email, "field 'tfEmail'"), R.id.tf_email, "field 'tfEmail'", TextView.class);
        target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
        target.txtErrorMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    /**
     * Empty: views and listeners set in the constructor are not cleared.
     */
    @Override
    public void unbind() {
    }
}
