/*
 * Wires the email-verification screen's widgets into the given activity's fields, with one
 * required lookup by resource id per field and a cast to the field's widget type. ButterKnife's
 * required lookups throw as soon as an id is missing or the view has another type, so a layout
 * mismatch fails while this constructor runs rather than later on first use. Only the click-here
 * text view gets a listener. unbind is empty, so the activity's fields stay set afterwards.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class LinkAccountEmailVerificationActivity_ViewBinding implements Unbinder {
    public LinkAccountEmailVerificationActivity_ViewBinding(LinkAccountEmailVerificationActivity linkEmailVerify, View view) {
        // The app bar uses the combined find-and-cast helper; the other fields do the same in two
        // steps, with the same failure on a missing or mistyped view.
        linkEmailVerify.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        linkEmailVerify.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        linkEmailVerify.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        linkEmailVerify.subTitle = Utils.castView(Utils.findRequiredView(view, R.id.sub_title, "field 'subTitle'"), R.id.sub_title, "field 'subTitle'", TextView.class);
        linkEmailVerify.lblEnterCode = Utils.castView(Utils.findRequiredView(view, R.id.lbl_enter_code, "field 'lblEnterCode'"), R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
        linkEmailVerify.resendCode = Utils.castView(Utils.findRequiredView(view, R.id.resend_the_code, "field 'resendCode'"), R.id.resend_the_code, "field 'resendCode'", TextView.class);
        // The description names both the field and the resendCode method, so a failed lookup
        // reports that both depend on this id.
        View clickHearView = Utils.findRequiredView(view, R.id.click_hear, "field 'clickHear' and method 'resendCode'");
        // The raw view is kept in a local so the same instance gets both the field assignment and
        // the click listener.
        linkEmailVerify.clickHear = Utils.castView(clickHearView, R.id.click_hear, "field 'clickHear'", TextView.class);
        // Clicks go to a ClickActionDispatcher that holds this activity and a fixed integer
        // argument.
        clickHearView.setOnClickListener(new ClickActionDispatcher(linkEmailVerify, 16));
        // Each of the four code boxes, otp1 to otp4, has its own id and field and is bound
        // separately as an EditText.
        linkEmailVerify.otp1 = Utils.castView(Utils.findRequiredView(view, R.id.otp1, "field 'otp1'"), R.id.otp1, "field 'otp1'", EditText.class);
        linkEmailVerify.otp2 = Utils.castView(Utils.findRequiredView(view, R.id.otp2, "field 'otp2'"), R.id.otp2, "field 'otp2'", EditText.class);
        linkEmailVerify.otp3 = Utils.castView(Utils.findRequiredView(view, R.id.otp3, "field 'otp3'"), R.id.otp3, "field 'otp3'", EditText.class);
        linkEmailVerify.otp4 = Utils.castView(Utils.findRequiredView(view, R.id.otp4, "field 'otp4'"), R.id.otp4, "field 'otp4'", EditText.class);
        linkEmailVerify.txtErrorMessage = Utils.castView(Utils.findRequiredView(view, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    /**
     * Nothing is released here, so the bound references live as long as the activity.
     */
    @Override
    public void unbind() {
    }
}
