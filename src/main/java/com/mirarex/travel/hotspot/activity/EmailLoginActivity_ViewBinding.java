/*
 * Binds EmailLoginActivity's app bar, toolbar, labels, email input and terms text by id, casting
 * each to its field's type. The next button's click is wired to a ClickActionDispatcher built with
 * the activity and code 13, and the lookup description names LoginClick as the handler.
 */
package com.mirarex.travel.hotspot.activity;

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

public class EmailLoginActivity_ViewBinding implements Unbinder {
    public EmailLoginActivity_ViewBinding(EmailLoginActivity target, View source) {
        // Every id here is required, and a missing one throws with the quoted description naming
        // the field.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field \'mAppBar\'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'mToolBar\'"), R.id.toolbar, "field \'mToolBar\'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'", TextView.class);
        target.lblEmailTitle = Utils.castView(Utils.findRequiredView(source, R.id.lbl_email_title, "field \'lblEmailTitle\'"), R.id.lbl_email_title, "field \'lblEmailTitle\'", TextView.class);
        target.lblEmail = Utils.castView(Utils.findRequiredView(source, R.id.lbl_email, "field \'lblEmail\'"), R.id.lbl_email, "field \'lblEmail\'", TextView.class);
        target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field \'etEmail\'"), R.id.et_email, "field \'etEmail\'", EditText.class);
        // The same found view serves as both the bound field and the listener target, so the click
        // is registered on the card view itself.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field \'btnNext\' and method \'LoginClick\'");
        // The view has to be a MaterialCardView, since the field is typed that way; a different
        // element type throws.
        target.btnNext = Utils.castView(view, R.id.btn_next, "field \'btnNext\'", MaterialCardView.class);
        view.setOnClickListener(new ClickActionDispatcher(target, 13));
        target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field \'txtContinue\'"), R.id.txt_continue, "field \'txtContinue\'", TextView.class);
        target.bottomTerms = Utils.castView(Utils.findRequiredView(source, R.id.bottom_terms, "field \'bottomTerms\'"), R.id.bottom_terms, "field \'bottomTerms\'", TextView.class);
        target.enterMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.enter_email, "field \'enterMobileNumber\'"), R.id.enter_email, "field \'enterMobileNumber\'", TextView.class);
    }

    /**
     * Does nothing, so the fields and the click listener stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }
}
