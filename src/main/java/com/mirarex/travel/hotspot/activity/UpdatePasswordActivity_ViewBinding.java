package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {

    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity updatePasswordActivity, View view) {
        updatePasswordActivity.mToolbar = (Toolbar) q7.b_2.c(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        updatePasswordActivity.mToolbarTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
