/*
 * Connects DeleteAccountStepOnceActivity's annotated fields to views in its inflated layout and
 * wires up its click handlers. The constructor looks up each view by id, casts it to the field's
 * type and assigns it straight into the activity's package-private fields. The description strings
 * name the field and, where there is one, the method; they go into the error raised when a view is
 * missing or of the wrong type. The five reason labels and the Continue button each get a
 * DeleteAccountClickAction built with the activity and an index from 0 to 5, in the order they are
 * bound.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class DeleteAccountStepOnceActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Needs the layout already inflated into view. If a layout change drops or renames any of
     * these ids, Utils throws here, at bind time.
     */
    public DeleteAccountStepOnceActivity_ViewBinding(DeleteAccountStepOnceActivity activity, View view) {
        activity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View txtIncompatibleDevice = Utils.findRequiredView(view, R.id.txt_incompatible_device, "field 'txtIncompatibleDevice' and method 'onClickIncompatibleDevice'");
        activity.txtIncompatibleDevice = Utils.castView(txtIncompatibleDevice, R.id.txt_incompatible_device, "field 'txtIncompatibleDevice'", TextView.class);
        // Listener indices count the clickable views in binding order and differ from the reason
        // codes in onClickContinue. This label is index 0 here but reason code 1, and Others is
        // index 4 here but code 0.
        txtIncompatibleDevice.setOnClickListener(new DeleteAccountClickAction(activity, 0));

        activity.chIncompatibleDevice = Utils.castView(Utils.findRequiredView(view, R.id.ch_incompatible_device, "field 'chIncompatibleDevice'"), R.id.ch_incompatible_device, "field 'chIncompatibleDevice'", CheckBox.class);

        View txtNotInUse = Utils.findRequiredView(view, R.id.txt_not_in_use, "field 'txtNotInUse' and method 'onClickNotInUse'");
        activity.txtNotInUse = Utils.castView(txtNotInUse, R.id.txt_not_in_use, "field 'txtNotInUse'", TextView.class);
        txtNotInUse.setOnClickListener(new DeleteAccountClickAction(activity, 1));

        activity.chNotInUse = Utils.castView(Utils.findRequiredView(view, R.id.ch_not_in_use, "field 'chNotInUse'"), R.id.ch_not_in_use, "field 'chNotInUse'", CheckBox.class);

        View txtNoFootprint = Utils.findRequiredView(view, R.id.txt_no_footprint, "field 'txtNoFootprint' and method 'onClickNoFootprint'");
        activity.txtNoFootprint = Utils.castView(txtNoFootprint, R.id.txt_no_footprint, "field 'txtNoFootprint'", TextView.class);
        txtNoFootprint.setOnClickListener(new DeleteAccountClickAction(activity, 2));

        activity.chNoFootprint = Utils.castView(Utils.findRequiredView(view, R.id.ch_no_footprint, "field 'chNoFootprint'"), R.id.ch_no_footprint, "field 'chNoFootprint'", CheckBox.class);

        View txtUnsatisfactoryService = Utils.findRequiredView(view, R.id.txt_unsatisfactory_service, "field 'txtUnsatisfactoryService' and method 'onClickUnsatisfactoryService'");
        activity.txtUnsatisfactoryService = Utils.castView(txtUnsatisfactoryService, R.id.txt_unsatisfactory_service, "field 'txtUnsatisfactoryService'", TextView.class);
        txtUnsatisfactoryService.setOnClickListener(new DeleteAccountClickAction(activity, 3));

        activity.chUnsatisfactoryService = Utils.castView(Utils.findRequiredView(view, R.id.ch_unsatisfactory_service, "field 'chUnsatisfactoryService'"), R.id.ch_unsatisfactory_service, "field 'chUnsatisfactoryService'", CheckBox.class);

        View txtOthers = Utils.findRequiredView(view, R.id.txt_others, "field 'txtOthers' and method 'onClickOthers'");
        activity.txtOthers = Utils.castView(txtOthers, R.id.txt_others, "field 'txtOthers'", TextView.class);
        txtOthers.setOnClickListener(new DeleteAccountClickAction(activity, 4));

        activity.chOthers = Utils.castView(Utils.findRequiredView(view, R.id.ch_others, "field 'chOthers'"), R.id.ch_others, "field 'chOthers'", CheckBox.class);

        activity.txtAdditionalComments = Utils.castView(Utils.findRequiredView(view, R.id.txt_additional_comments, "field 'txtAdditionalComments'"), R.id.txt_additional_comments, "field 'txtAdditionalComments'", EditText.class);

        activity.titleDeleteAccount = Utils.castView(Utils.findRequiredView(view, R.id.title_delete_account, "field 'titleDeleteAccount'"), R.id.title_delete_account, "field 'titleDeleteAccount'", TextView.class);

        activity.txtDeleteAccount = Utils.castView(Utils.findRequiredView(view, R.id.txt_delete_account, "field 'txtDeleteAccount'"), R.id.txt_delete_account, "field 'txtDeleteAccount'", TextView.class);

        View btnContinue = Utils.findRequiredView(view, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
        activity.btnContinue = Utils.castView(btnContinue, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        // Index 5 goes to the Continue button, the one clickable view here that is not a reason
        // label.
        btnContinue.setOnClickListener(new DeleteAccountClickAction(activity, 5));

    }
}
