package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class IdentityVerificationActivity_ViewBinding implements Unbinder {
    public IdentityVerificationActivity_ViewBinding(IdentityVerificationActivity activity, View view) {
        activity.mAppBar = (AppBarLayout) q7.b_2.c(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = (Toolbar) q7.b_2.a(q7.b_2.b(R.id.toolbar, view, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, view, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.lblPersonalProfile = (TextView) q7.b_2.a(q7.b_2.b(R.id.lbl_personal_profile, view, "field 'lblPersonalProfile'"), R.id.lbl_personal_profile, "field 'lblPersonalProfile'", TextView.class);
        activity.lblSubTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.lbl_sub_title, view, "field 'lblSubTitle'"), R.id.lbl_sub_title, "field 'lblSubTitle'", TextView.class);
        activity.txtForeign = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_foreign, view, "field 'txtForeign'"), R.id.txt_foreign, "field 'txtForeign'", TextView.class);
        activity.gotQuestion = (TextView) q7.b_2.a(q7.b_2.b(R.id.got_question, view, "field 'gotQuestion'"), R.id.got_question, "field 'gotQuestion'", TextView.class);
        activity.lblSingpass = (TextView) q7.b_2.a(q7.b_2.b(R.id.lbl_singpass, view, "field 'lblSingpass'"), R.id.lbl_singpass, "field 'lblSingpass'", TextView.class);
        // Index 0 routes to actionSingaporeCitizen and index 1 to actionForeign, as the method
        // names in the messages show.
        q7.b_2.b(R.id.button_singapore_citizen, view, "method 'actionSingaporeCitizen'").setOnClickListener(new IdentityVerificationAction(activity,0));
        q7.b_2.b(R.id.button_foreign, view, "method 'actionForeign'").setOnClickListener(new IdentityVerificationAction(activity,1));
    }

    /**
     * Nothing is released. The bound fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
