/*
 * Assigns WorkLoginFinalActivity's view fields from a view tree, attaches text watchers to the
 * first-name, last-name and email inputs and a click dispatcher to the continue card, and undoes
 * all of it in unbind. The constructor expects a tree that holds every required id. unbind
 * detaches the listeners before it nulls the fields, so the views stop calling back into the
 * activity once the activity lets go of them.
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

public class WorkLoginFinalActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as released, so a second unbind
     * returns without doing anything.
     */
    private WorkLoginFinalActivity target;
    /**
     * The watcher instances are kept so that unbind can remove exactly the objects that were
     * added; a text listener can only be removed by passing the same instance.
     */
    private TextWatcher etFirstNameWatcher;
    private TextWatcher etLastNameWatcher;
    private TextWatcher etEmailWatcher;

    public WorkLoginFinalActivity_ViewBinding(WorkLoginFinalActivity target, View view) {
        this.target = target;

        // The app bar lookup is optional, so mAppBar is null when the layout has no app_bar. Every
        // other lookup here is required and throws, quoting the field description, when its id is
        // absent.
        target.mAppBar = Utils.findOptionalViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtPersonalProfile = Utils.castView(Utils.findRequiredView(view, R.id.lbl_personal_profile, "field 'txtPersonalProfile'"), R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
        target.tfEmail = Utils.castView(Utils.findRequiredView(view, R.id.tf_email, "field 'tfEmail'"), R.id.tf_email, "field 'tfEmail'", TextView.class);
        target.tfFirstName = Utils.castView(Utils.findRequiredView(view, R.id.tf_first_name, "field 'tfFirstName'"), R.id.tf_first_name, "field 'tfFirstName'", TextView.class);
        target.tfLastName = Utils.castView(Utils.findRequiredView(view, R.id.tf_last_name, "field 'tfLastName'"), R.id.tf_last_name, "field 'tfLastName'", TextView.class);
        // The raw view is held apart from the cast field so the same object receives both the
        // typed field assignment and the text listener.
        View etFirstName = Utils.findRequiredView(view, R.id.et_first_name, "field 'etFirstName' and method 'textFirstName'");
        target.etFirstName = Utils.castView(etFirstName, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        // Each of the three inputs gets its own watcher instance, built with the activity and a
        // different integer.
        etFirstNameWatcher = new NameTextWatcher(target, 0);
        ((TextView) etFirstName).addTextChangedListener(etFirstNameWatcher);
        View etLastName = Utils.findRequiredView(view, R.id.et_last_name, "field 'etLastName' and method 'textLastName'");
        target.etLastName = Utils.castView(etLastName, R.id.et_last_name, "field 'etLastName'", EditText.class);
        etLastNameWatcher = new NameTextWatcher(target, 1);
        ((TextView) etLastName).addTextChangedListener(etLastNameWatcher);

        View etEmail = Utils.findRequiredView(view, R.id.et_email, "field 'etEmail' and method 'textEmail'");
        target.etEmail = Utils.castView(etEmail, R.id.et_email, "field 'etEmail'", EditText.class);
        etEmailWatcher = new NameTextWatcher(target, 2);
        ((TextView) etEmail).addTextChangedListener(etEmailWatcher);

        View btnContinue = Utils.findRequiredView(view, R.id.btn_continue, "field 'btnContinue' and method 'actionContinue'");
        target.btnContinue = Utils.castView(btnContinue, R.id.btn_continue, "field 'btnContinue'", MaterialCardView.class);
        // Clicks on the continue card go to a dispatcher that holds the activity and a fixed
        // integer; unbind clears this listener again.
        btnContinue.setOnClickListener(new ClickActionDispatcher(target, 26));

        target.txtContinue = Utils.castView(Utils.findRequiredView(view, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkLoginFinalActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        // Watchers are removed before the fields are nulled because these removal calls still need
        // the EditText references.
        target.etFirstName.removeTextChangedListener(etFirstNameWatcher);
        target.etLastName.removeTextChangedListener(etLastNameWatcher);
        target.etEmail.removeTextChangedListener(etEmailWatcher);
        etFirstNameWatcher = null;
        etLastNameWatcher = null;
        etEmailWatcher = null;
        // Clearing the click listener drops the reference that the card view holds, through the
        // dispatcher, to the activity.
        target.btnContinue.setOnClickListener(null);
        // Nulling the fields last releases the activity's references to the view tree.
        target.mAppBar = null;
        target.mToolBar = null;
        target.toolbarTitle = null;
        target.txtPersonalProfile = null;
        target.tfEmail = null;
        target.tfFirstName = null;
        target.tfLastName = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.btnContinue = null;
        target.txtContinue = null;
    }

}
