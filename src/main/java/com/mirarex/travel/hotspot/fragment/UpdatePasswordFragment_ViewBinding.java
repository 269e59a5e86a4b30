/*
 * Binds the password screen's views into the fragment and attaches its listeners: one text watcher
 * per password field, plus one click action each for the update button and the forgotten-password
 * link. The watchers are told apart by the index they are built with, 0, 1 and 2 in field order.
 * The two click actions use 0 for update and 1 for the link. Every lookup is required, so a layout
 * missing any of these ids fails at construction with an exception carrying the description
 * string.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PasswordTextWatcher;
import app.listeners.UpdatePasswordAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import travel.eskimo.esim.R;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {
    public UpdatePasswordFragment_ViewBinding(UpdatePasswordFragment updatePasswordFragment, View view) {
        updatePasswordFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        updatePasswordFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.et_current_password, "field 'etCurrentPassword' and method 'textChangePassword'");
        updatePasswordFragment.etCurrentPassword = Utils.castView(findRequiredView, R.id.et_current_password, "field 'etCurrentPassword'", TextInputEditText.class);
        PasswordTextWatcher currentPasswordWatcher = new PasswordTextWatcher(updatePasswordFragment, 0);
        ((TextView) findRequiredView).addTextChangedListener(currentPasswordWatcher);
        findRequiredView = Utils.findRequiredView(view, R.id.et_new_password, "field 'etNewPassword' and method 'textChangeNewPassword'");
        updatePasswordFragment.etNewPassword = Utils.castView(findRequiredView, R.id.et_new_password, "field 'etNewPassword'", TextInputEditText.class);
        PasswordTextWatcher newPasswordWatcher = new PasswordTextWatcher(updatePasswordFragment, 1);
        ((TextView) findRequiredView).addTextChangedListener(newPasswordWatcher);
        findRequiredView = Utils.findRequiredView(view, R.id.et_confirm_new_password, "field 'etConfirmNewPassword' and method 'textChangeConfirmPassword'");
        updatePasswordFragment.etConfirmNewPassword = Utils.castView(findRequiredView, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", TextInputEditText.class);
        PasswordTextWatcher confirmPasswordWatcher = new PasswordTextWatcher(updatePasswordFragment, 2);
        ((TextView) findRequiredView).addTextChangedListener(confirmPasswordWatcher);
        findRequiredView = Utils.findRequiredView(view, R.id.btn_update, "field 'btnUpdate' and method 'actionUpdate'");
        updatePasswordFragment.btnUpdate = Utils.castView(findRequiredView, R.id.btn_update, "field 'btnUpdate'", Button.class);
        UpdatePasswordAction clickAction = new UpdatePasswordAction(updatePasswordFragment, 0);
        findRequiredView.setOnClickListener(clickAction);
        // The forgotten-password view is looked up only to receive a click listener and is kept in
        // no field.
        findRequiredView = Utils.findRequiredView(view, R.id.forget_password, "method 'forgetPasswordClick'");
        clickAction = new UpdatePasswordAction(updatePasswordFragment, 1);
        findRequiredView.setOnClickListener(clickAction);
    }

    /**
     * Nothing is released here; the fields and listeners set in the constructor stay attached to
     * the fragment's views.
     */
    @Override
    public void unbind() {
    }
}
