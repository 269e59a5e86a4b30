/*
 * First of the account-deletion screens: it shows five localized reasons, each a label plus a
 * checkbox, and a free-text comment, and on Continue it packs the ticked reasons and the comment
 * into a JSON string for DeleteAccountStepTwoActivity. The locale is fixed before any resources
 * load: attachBaseContext calls applyOverrideConfiguration, which takes the language from
 * UserPreferences. onCreate then inflates the layout, binds the views with ButterKnife, sets up
 * the toolbar and fills every text from AppState.languageContents. Tapping a label flips its
 * checkbox, and Continue reads the checkbox states and the comment field.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;
import app.core2.AppState;
import app.core2.UserPreferences;
import app.device.AppHelper;

import travel.eskimo.esim.R;

public class DeleteAccountStepOnceActivity extends BaseActivity {
    public final DeleteAccountStepOnceActivity self = this;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.txt_incompatible_device)
    TextView txtIncompatibleDevice;

    @BindView(R.id.ch_incompatible_device)
    CheckBox chIncompatibleDevice;

    @BindView(R.id.txt_not_in_use)
    TextView txtNotInUse;

    @BindView(R.id.ch_not_in_use)
    CheckBox chNotInUse;

    @BindView(R.id.txt_no_footprint)
    TextView txtNoFootprint;

    @BindView(R.id.ch_no_footprint)
    CheckBox chNoFootprint;

    @BindView(R.id.txt_unsatisfactory_service)
    TextView txtUnsatisfactoryService;

    @BindView(R.id.ch_unsatisfactory_service)
    CheckBox chUnsatisfactoryService;

    @BindView(R.id.txt_others)
    TextView txtOthers;

    @BindView(R.id.ch_others)
    CheckBox chOthers;

    @BindView(R.id.txt_additional_comments)
    EditText txtAdditionalComments;

    @BindView(R.id.title_delete_account)
    TextView titleDeleteAccount;

    @BindView(R.id.txt_delete_account)
    TextView txtDeleteAccount;

    @BindView(R.id.btn_continue)
    TextView btnContinue;

    /**
     * Set only in applyOverrideConfiguration, and only when the configuration has no locale; until
     * then it is null.
     */
    public UserPreferences localeHelper;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A fresh Configuration has an empty locale list, so the call below always takes the
        // branch that sets the user's app language. It has to run here, before any resources are
        // fetched, because Android rejects an override configuration once resources exist.
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);
    }

    // Apply the user's chosen app language when no locale is set yet
    @Override
    public final void applyOverrideConfiguration(Configuration config) {
        if (config.getLocales().isEmpty()) {
            localeHelper = new UserPreferences(self);
            config.setLocale(new Locale(localeHelper.getAppLanguage()));
        }
        super.applyOverrideConfiguration(config);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up required views
        // in the inflated layout and fails if they are not there yet.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_delete_account_step_one);
        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);
        try {
            // Runs only on API 35 and later, where apps are drawn edge to edge. The content view
            // gets an insets listener built with the app bar and 12. Any exception is printed, and
            // the screen carries on without the listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View mainView = findViewById(android.R.id.content);
                mainView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 12));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each text below falls back to a built-in English string when its languageContents entry
        // is null; for example, a null deleteAccountNavTitle shows "DELETE ACCOUNT".
        toolbarTitle.setText(AppState.languageContents.deleteAccountNavTitle == null ? "DELETE ACCOUNT" : AppState.languageContents.deleteAccountNavTitle);
        // The home icon is shown as a white back arrow and the bar title is hidden, because
        // toolbarTitle draws the title. The navigation click is handed to
        // FinishActivityClickListener with this activity and 12.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 12));
        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);

        titleDeleteAccount.setText(AppState.languageContents.deleteStep1_3Header == null ? "Step 1/2 - Select your reason" : AppState.languageContents.deleteStep1_3Header);
        txtDeleteAccount.setText(AppState.languageContents.deleteStep1_3Content == null ? "Please tell us why you're deleting your Acme account. Your feedback helps us improve." : AppState.languageContents.deleteStep1_3Content);

        txtIncompatibleDevice.setText(AppState.languageContents.deleteStep1_3Reason_1 == null ? "Incompatible device" : AppState.languageContents.deleteStep1_3Reason_1);
        txtNotInUse.setText(AppState.languageContents.deleteStep1_3Reason_2 == null ? "Not in use or no longer required" : AppState.languageContents.deleteStep1_3Reason_2);
        txtNoFootprint.setText(AppState.languageContents.deleteStep1_3Reason_3 == null ? "Leave no digital footprint" : AppState.languageContents.deleteStep1_3Reason_3);
        txtUnsatisfactoryService.setText(AppState.languageContents.deleteStep1_3Reason_4 == null ? "Unsatisfactory service" : AppState.languageContents.deleteStep1_3Reason_4);
        txtOthers.setText(AppState.languageContents.deleteStep1_3Reason_5 == null ? "Others" : AppState.languageContents.deleteStep1_3Reason_5);

        txtAdditionalComments.setHint(AppState.languageContents.deleteStep1_3Hint == null ? "Additional comments" : AppState.languageContents.deleteStep1_3Hint);
        btnContinue.setText(AppState.languageContents.deleteAccountStep1_3ButtonProcessTitle == null ? "Continue" :
                AppState.languageContents.deleteAccountStep1_3ButtonProcessTitle);
    }

    /**
     * Tapping a reason's label flips its checkbox, so the whole text acts as a tap target. The
     * four handlers below repeat this for the other reasons.
     */
    @OnClick(R.id.txt_incompatible_device)
    public void onClickIncompatibleDevice() {
        if (chIncompatibleDevice.isChecked()) {
            chIncompatibleDevice.setChecked(false);
        } else {
            chIncompatibleDevice.setChecked(true);
        }
    }

    @OnClick(R.id.txt_not_in_use)
    public void onClickNotInUse() {
        if (chNotInUse.isChecked()) {
            chNotInUse.setChecked(false);
        } else {
            chNotInUse.setChecked(true);
        }
    }

    @OnClick(R.id.txt_no_footprint)
    public void onClickNoFootprint() {
        if (chNoFootprint.isChecked()) {
            chNoFootprint.setChecked(false);
        } else {
            chNoFootprint.setChecked(true);
        }
    }

    @OnClick(R.id.txt_unsatisfactory_service)
    public void onClickUnsatisfactoryService() {
        if (chUnsatisfactoryService.isChecked()) {
            chUnsatisfactoryService.setChecked(false);
        } else {
            chUnsatisfactoryService.setChecked(true);
        }
    }

    @OnClick(R.id.txt_others)
    public void onClickOthers() {
        if (chOthers.isChecked()) {
            chOthers.setChecked(false);
        } else {
            chOthers.setChecked(true);
        }
    }

    @OnClick(R.id.btn_continue)
    public void onClickContinue() {
        // Collect the codes of the selected reasons
        JSONArray numberJsonArray = new JSONArray();
        // Codes follow a fixed order, whatever order the boxes were ticked in: Others is 0, then
        // the four other reasons are 1 to 4 in screen order. Ticking Not in use and then Others
        // gives [0,2]. With nothing ticked, the array is empty and the flow still continues.
        if (chOthers.isChecked()) {
            numberJsonArray.put(0);
        }
        if (chIncompatibleDevice.isChecked()) {
            numberJsonArray.put(1);
        }
        if (chNotInUse.isChecked()) {
            numberJsonArray.put(2);
        }
        if (chNoFootprint.isChecked()) {
            numberJsonArray.put(3);
        }
        if (chUnsatisfactoryService.isChecked()) {
            numberJsonArray.put(4);
        }

        JSONObject DeleteReasonData = new JSONObject();
        try {
            // An empty comment becomes null, and org.json's put with a null value removes the key.
            // For example, no comment with only Others ticked gives {"deleteReasonList":[0]}.
            DeleteReasonData.put("deleteReasonDetail", txtAdditionalComments.getText().toString().equals("") ? null : txtAdditionalComments.getText().toString());
            DeleteReasonData.put("deleteReasonList", numberJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, DeleteAccountStepTwoActivity.class);
        // The extra named deleteReasonList carries the whole serialized object, comment included,
        // not only the list.
        intent.putExtra("deleteReasonList", DeleteReasonData.toString());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

}
