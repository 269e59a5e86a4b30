package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

/**
 * binds the email login views by id; btnNext is a MaterialCardView rather than a Button, and its
 * label names LoginClick as the click method
 */
public class EmailLoginActivity_ViewBinding implements Unbinder {
    public EmailLoginActivity_ViewBinding(EmailLoginActivity target, View source) {
        target.mAppBar = (AppBarLayout) q7.b_2.c(source, R.id.app_bar, "field \'mAppBar\'", AppBarLayout.class);
        target.mToolBar = (Toolbar) q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field \'mToolBar\'"), R.id.toolbar, "field \'mToolBar\'", Toolbar.class);
        target.toolbarTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'", TextView.class);
        target.lblEmailTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.lbl_email_title, source, "field \'lblEmailTitle\'"), R.id.lbl_email_title, "field \'lblEmailTitle\'", TextView.class);
        target.lblEmail = (TextView) q7.b_2.a(q7.b_2.b(R.id.lbl_email, source, "field \'lblEmail\'"), R.id.lbl_email, "field \'lblEmail\'", TextView.class);
        target.etEmail = (EditText) q7.b_2.a(q7.b_2.b(R.id.et_email, source, "field \'etEmail\'"), R.id.et_email, "field \'etEmail\'", EditText.class);
        View view = q7.b_2.b(R.id.btn_next, source, "field \'btnNext\' and method \'LoginClick\'");
        target.btnNext = (MaterialCardView) q7.b_2.a(view, R.id.btn_next, "field \'btnNext\'", MaterialCardView.class);
        // the dispatcher receives the target and the code 13; changing the code changes which
        // action the click runs
        view.setOnClickListener(new ClickActionDispatcher(target, 13));
        target.txtContinue = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_continue, source, "field \'txtContinue\'"), R.id.txt_continue, "field \'txtContinue\'", TextView.class);
        target.bottomTerms = (TextView) q7.b_2.a(q7.b_2.b(R.id.bottom_terms, source, "field \'bottomTerms\'"), R.id.bottom_terms, "field \'bottomTerms\'", TextView.class);
        // the label must keep naming the field assigned here, even though the id and field names
        // differ
        target.enterMobileNumber = (TextView) q7.b_2.a(q7.b_2.b(R.id.enter_email, source, "field \'enterMobileNumber\'"), R.id.enter_email, "field \'enterMobileNumber\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
