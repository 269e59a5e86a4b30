package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Wires this screen's fields and click listeners to the views found under the given root view.
 */
public class DeleteAccountStepOnceActivity_ViewBinding implements Unbinder {
    /**
     * unbind does nothing, so the activity's view fields are never cleared here.
     */
    @Override
    public void unbind() {
    }

    public DeleteAccountStepOnceActivity_ViewBinding(DeleteAccountStepOnceActivity activity, View view) {
        activity.mToolBar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.ViewIds.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.toolbar_title, view, "field 'toolbarTitle'"), R.ViewIds.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View txtIncompatibleDevice = ViewFinder.findRequiredView(R.ViewIds.txt_incompatible_device, view, "field 'txtIncompatibleDevice' and method 'onClickIncompatibleDevice'");
        activity.txtIncompatibleDevice = (TextView) ViewFinder.castView(txtIncompatibleDevice, R.ViewIds.txt_incompatible_device, "field 'txtIncompatibleDevice'", TextView.class);
        // Each clickable view gets its own number on the shared DeleteAccountClickAction. That
        // number is all that tells these listeners apart, so it must stay unique and match the
        // method named in the description text. The numbers are 0 incompatible device, 1 not in
        // use, 2 no footprint, 3 unsatisfactory service, 4 others and 5 continue.
        txtIncompatibleDevice.setOnClickListener(new DeleteAccountClickAction(activity, 0));

        // Checkboxes get no listener here. They toggle on their own touch, while their labels
        // toggle them through the listeners above.
        activity.chIncompatibleDevice = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.ch_incompatible_device, view, "field 'chIncompatibleDevice'"), R.ViewIds.ch_incompatible_device, "field 'chIncompatibleDevice'", CheckBox.class);

        View txtNotInUse = ViewFinder.findRequiredView(R.ViewIds.txt_not_in_use, view, "field 'txtNotInUse' and method 'onClickNotInUse'");
        activity.txtNotInUse = (TextView) ViewFinder.castView(txtNotInUse, R.ViewIds.txt_not_in_use, "field 'txtNotInUse'", TextView.class);
        txtNotInUse.setOnClickListener(new DeleteAccountClickAction(activity, 1));

        activity.chNotInUse = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.ch_not_in_use, view, "field 'chNotInUse'"), R.ViewIds.ch_not_in_use, "field 'chNotInUse'", CheckBox.class);

        View txtNoFootprint = ViewFinder.findRequiredView(R.ViewIds.txt_no_footprint, view, "field 'txtNoFootprint' and method 'onClickNoFootprint'");
        activity.txtNoFootprint = (TextView) ViewFinder.castView(txtNoFootprint, R.ViewIds.txt_no_footprint, "field 'txtNoFootprint'", TextView.class);
        txtNoFootprint.setOnClickListener(new DeleteAccountClickAction(activity, 2));

        activity.chNoFootprint = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.ch_no_footprint, view, "field 'chNoFootprint'"), R.ViewIds.ch_no_footprint, "field 'chNoFootprint'", CheckBox.class);

        View txtUnsatisfactoryService = ViewFinder.findRequiredView(R.ViewIds.txt_unsatisfactory_service, view, "field 'txtUnsatisfactoryService' and method 'onClickUnsatisfactoryService'");
        activity.txtUnsatisfactoryService = (TextView) ViewFinder.castView(txtUnsatisfactoryService, R.ViewIds.txt_unsatisfactory_service, "field 'txtUnsatisfactoryService'", TextView.class);
        txtUnsatisfactoryService.setOnClickListener(new DeleteAccountClickAction(activity, 3));

        activity.chUnsatisfactoryService = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.ch_unsatisfactory_service, view, "field 'chUnsatisfactoryService'"), R.ViewIds.ch_unsatisfactory_service, "field 'chUnsatisfactoryService'", CheckBox.class);

        View txtOthers = ViewFinder.findRequiredView(R.ViewIds.txt_others, view, "field 'txtOthers' and method 'onClickOthers'");
        activity.txtOthers = (TextView) ViewFinder.castView(txtOthers, R.ViewIds.txt_others, "field 'txtOthers'", TextView.class);
        // These listener numbers are separate from the reason codes sent on Continue. Others is 4
        // here but 0 in the request.
        txtOthers.setOnClickListener(new DeleteAccountClickAction(activity, 4));

        activity.chOthers = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.ch_others, view, "field 'chOthers'"), R.ViewIds.ch_others, "field 'chOthers'", CheckBox.class);

        activity.txtAdditionalComments = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_additional_comments, view, "field 'txtAdditionalComments'"), R.ViewIds.txt_additional_comments, "field 'txtAdditionalComments'", EditText.class);

        activity.titleDeleteAccount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.title_delete_account, view, "field 'titleDeleteAccount'"), R.ViewIds.title_delete_account, "field 'titleDeleteAccount'", TextView.class);

        activity.txtDeleteAccount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_delete_account, view, "field 'txtDeleteAccount'"), R.ViewIds.txt_delete_account, "field 'txtDeleteAccount'", TextView.class);

        View btnContinue = ViewFinder.findRequiredView(R.ViewIds.btn_continue, view, "field 'btnContinue' and method 'onClickContinue'");
        activity.btnContinue = (TextView) ViewFinder.castView(btnContinue, R.ViewIds.btn_continue, "field 'btnContinue'", TextView.class);
        // Continue is bound as a TextView, not a Button. A click listener works on any view.
        btnContinue.setOnClickListener(new DeleteAccountClickAction(activity, 5));

    }
}
