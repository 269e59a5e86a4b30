/*
 * Binds the redeem screen's toolbar, container, text fields, terms checkbox and continue button
 * into activity fields, and sets one click listener, on the continue button. All of the work is
 * done in the constructor in a single pass, and each failing lookup names its field in the
 * exception message.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class SiaRedeemDataActivity_ViewBinding implements Unbinder {
    public SiaRedeemDataActivity_ViewBinding(SiaRedeemDataActivity siaRedeemDataActivity, View view) {
        // Optional lookup: a layout without R.id.toolbar leaves mToolbar null instead of throwing,
        // while every other lookup below throws when its id is missing.
        siaRedeemDataActivity.mToolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        siaRedeemDataActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        siaRedeemDataActivity.mContainer = Utils.castView(Utils.findRequiredView(view, R.id.main_content, "field 'mContainer'"), R.id.main_content, "field 'mContainer'", CoordinatorLayout.class);
        siaRedeemDataActivity.termsConditions = Utils.castView(Utils.findRequiredView(view, R.id.terms_and_conditions, "field 'termsConditions'"), R.id.terms_and_conditions, "field 'termsConditions'", TextView.class);
        siaRedeemDataActivity.etBookingReference = Utils.castView(Utils.findRequiredView(view, R.id.et_booking_reference, "field 'etBookingReference'"), R.id.et_booking_reference, "field 'etBookingReference'", TextInputEditText.class);
        siaRedeemDataActivity.etFirstName = Utils.castView(Utils.findRequiredView(view, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
        siaRedeemDataActivity.etLastName = Utils.castView(Utils.findRequiredView(view, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
        siaRedeemDataActivity.chTermsAccept = Utils.castView(Utils.findRequiredView(view, R.id.ch_terms_accept, "field 'chTermsAccept'"), R.id.ch_terms_accept, "field 'chTermsAccept'", MaterialCheckBox.class);
        // This view is both the btnContinue field and the click source, so it is looked up once
        // and reused. Its description names both the field and applyPromoCode for error messages.
        View continueView = Utils.findRequiredView(view, R.id.btn_continue, "field 'btnContinue' and method 'applyPromoCode'");
        siaRedeemDataActivity.btnContinue = Utils.castView(continueView, R.id.btn_continue, "field 'btnContinue'", RelativeLayout.class);
        // The dispatcher receives the activity and the selector 22. Setting a click listener also
        // makes the layout clickable, until updateContinueButtonState changes that flag.
        continueView.setOnClickListener(new ClickActionDispatcher(siaRedeemDataActivity, 22));
        siaRedeemDataActivity.txtContinue = Utils.castView(Utils.findRequiredView(view, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
