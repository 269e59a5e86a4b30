/*
 * Wires the activity's views and click handlers by resource ID for the fields marked @BindView.
 * The constructor looks up each required view in the given root, type-checks it and assigns it to
 * the matching activity field. The description strings name that field or method, and appear in
 * the exception thrown when an ID is missing from the layout. The two buttons get
 * IdentityVerificationAction listeners built with codes 0 and 1.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class IdentityVerificationActivity_ViewBinding implements Unbinder {
    public IdentityVerificationActivity_ViewBinding(IdentityVerificationActivity activity, View view) {
        // findRequiredViewAsType does the lookup and the type cast in one call, while the other
        // fields use findRequiredView followed by castView.
        activity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.lblPersonalProfile = Utils.castView(Utils.findRequiredView(view, R.id.lbl_personal_profile, "field 'lblPersonalProfile'"), R.id.lbl_personal_profile, "field 'lblPersonalProfile'", TextView.class);
        activity.lblSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.lbl_sub_title, "field 'lblSubTitle'"), R.id.lbl_sub_title, "field 'lblSubTitle'", TextView.class);
        activity.txtForeign = Utils.castView(Utils.findRequiredView(view, R.id.txt_foreign, "field 'txtForeign'"), R.id.txt_foreign, "field 'txtForeign'", TextView.class);
        activity.gotQuestion = Utils.castView(Utils.findRequiredView(view, R.id.got_question, "field 'gotQuestion'"), R.id.got_question, "field 'gotQuestion'", TextView.class);
        activity.lblSingpass = Utils.castView(Utils.findRequiredView(view, R.id.lbl_singpass, "field 'lblSingpass'"), R.id.lbl_singpass, "field 'lblSingpass'", TextView.class);
        // Each button's description names the @OnClick method it stands for.
        Utils.findRequiredView(view, R.id.button_singapore_citizen, "method 'actionSingaporeCitizen'").setOnClickListener(new IdentityVerificationAction(activity,0));
        Utils.findRequiredView(view, R.id.button_foreign, "method 'actionForeign'").setOnClickListener(new IdentityVerificationAction(activity,1));
    }

    @Override
    public void unbind() {
    }
}
