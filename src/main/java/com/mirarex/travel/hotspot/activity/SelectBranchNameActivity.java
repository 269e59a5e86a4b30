/*
 * Shows the branches of one bank, chosen by the "bank_code" extra, and hands the tapped branch
 * back to the caller as an activity result. onCreate binds the views and builds the progress
 * dialog. It also builds a User from the "hotspotAppUser" preferences. If AppState.branchDetails
 * is empty, it requests branch data with the user's bearer token; otherwise it fills the list at
 * once. A successful "get_branch_name" result in onResult(tag, error, isSuccess) runs
 * populateBranches, which reads the same shared AppState.branchDetails. A row tap reaches
 * onResult(position, name), which sets the result and finishes.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.SelectBranchNameAdapter;
import com.mirarex.travel.hotspot.model.BranchData;
import com.mirarex.travel.hotspot.model.BranchDetail;
import com.mirarex.travel.hotspot.model.User;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import locale.LocaleHelper;
import app.prefs.Helpers;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import travel.eskimo.esim.R;

public class SelectBranchNameActivity extends BaseActivity implements ResultListener2, ResultListener {

    /**
     * Same object as this, kept as a field and passed wherever the adapter, ButterKnife and the
     * API client take the activity.
     */
    public final SelectBranchNameActivity activity = this;
    @BindView(R.id.li_main_layout)
    LinearLayout liMainLayout;
    @BindView(R.id.rv_select_bank)
    RecyclerView rvSelectBank;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Final and empty, so every result from this screen carries "" under "selection type".
     */
    public final String selectionType = "";
    public String bankCode = "";
    /**
     * Raw list of BranchData, replaced whole by populateBranches. onResult(position, name) indexes
     * it by adapter position, so it must stay the list the adapter shows.
     */
    public List branches = new ArrayList();
    public Dialog progressDialog;
    public ApiClient apiRepository;


    /**
     * The language code is read under "app_language" in the "hotspotAppUser" preferences, with
     * "en" as the fallback argument. It is applied to the base context before
     * super.attachBaseContext receives it, and an empty Configuration is then set as the override.
     */
    @Override
    public final void attachBaseContext(Context base) {
        String languageCode = Helpers.getString(base, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.applyLocale(base, languageCode);
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * The name argument is not used, and a position outside branches throws
     * IndexOutOfBoundsException. The branch code is sent twice, under "selection id" and
     * "selection code", next to its name under "selection".
     */
    @Override
    public final void onResult(int position, String name) {
        Intent intent = new Intent();
        intent.putExtra("selection id", ((BranchData)branches.get(position)).branchCode);
        intent.putExtra("selection", ((BranchData)branches.get(position)).branchName);
        intent.putExtra("selection code", ((BranchData)branches.get(position)).branchCode);
        intent.putExtra("selection type", selectionType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Built in onCreate from stored preferences; only its token is read here, to form the "Bearer
     * " value passed to the branch request.
     */
    public User user;

    /**
     * The dialog is dismissed for every tag and outcome before the tag is checked, and the error
     * text is ignored. If the request failed, no adapter is ever set and the list stays blank.
     */
    @Override
    public final void onResult(String tag, String error, boolean isSuccess) {
        progressDialog.dismiss();
        if (tag.equals("get_branch_name")) {
            if (isSuccess) {

                populateBranches();
            }
        }
    }

    /**
     * Takes the branch list of the first entry in AppState.branchDetails whose bankCode equals
     * bankCode. The matched entry's list object itself is kept. If nothing matches, branches stays
     * a new empty list and the adapter gets no rows.
     */
    public final void populateBranches() {
        branches = new ArrayList<BranchData>();
        for (BranchDetail s : (List<BranchDetail>) AppState.branchDetails) {
            if (s.bankCode.equals(bankCode)) {
                branches = s.branches;
                break;
            }

        }
        // Orientation 1 is RecyclerView's vertical constant. A new manager and adapter are made on
        // each call, so a repeat call replaces the earlier rows.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        rvSelectBank.setLayoutManager(manager);
        // The adapter receives the very list object stored in branches. The activity is handed
        // both to its constructor and to setOnClickListener.
        SelectBranchNameAdapter adapter = new SelectBranchNameAdapter(activity, branches, activity);
        adapter.setOnClickListener(activity);
        rvSelectBank.setAdapter(adapter);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank_name);
        // Binding must follow setContentView so the @BindView fields can be found. It must also
        // precede setSupportActionBar, which uses mToolbar.
        ButterKnife.bind(activity);
        setSupportActionBar(mToolbar);

        // On API 35 and later, a WindowInsetsPaddingListener holding the app bar is set on the
        // content root. Any exception while doing so is printed and the screen carries on.
        try {
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);

                View.OnApplyWindowInsetsListener listener = new WindowInsetsPaddingListener(appBarLayout, 4);
                View contentRoot = findViewById(android.R.id.content);
                contentRoot.setOnApplyWindowInsetsListener(listener);
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);

        mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(activity, 4));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mToolbarTitle.setText(R.string.branch_name);

        // Below API 35 the status bar is coloured directly; from 35 on, the insets listener above
        // takes its place.
        if (android.os.Build.VERSION.SDK_INT < 35) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#24BBEA"));
        }


        progressDialog = new Dialog(this);
        // requestFeature has to run before setContentView on the dialog's window, or Android
        // throws an AndroidRuntimeException.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        sharedPreferences.edit();
        // Missing keys read as "", so a user with no stored token sends "Bearer " with nothing
        // after it.
        user = new User(
                sharedPreferences.getString("user_id", ""),
                sharedPreferences.getString("user_email", ""),
                sharedPreferences.getString("user_first_name", ""),
                sharedPreferences.getString("user_last_name", ""),
                sharedPreferences.getString("user_token", ""),
                sharedPreferences.getString("user_country_code", ""),
                sharedPreferences.getString("user_mobile_number", ""),
                sharedPreferences.getString("user_referral", ""),
                sharedPreferences.getString("user_worker_email", ""),
                sharedPreferences.getString("user_partner_nme", ""));


        apiRepository = new ApiClient(activity, activity);

        Intent intent = getIntent();
        if (intent.hasExtra("error_message")) {
            String errorMessage = intent.getStringExtra("error_message");

            AlertBuilder alertBuilder = new AlertBuilder(activity);
            AlertParams alertParams = alertBuilder.params;
            alertParams.strokeColor = R.color.colorRed;
            alertParams.alertIcon = R.drawable.ic_error_icon;
            alertParams.textColor = R.color.colorWhite;
            alertParams.text = errorMessage;
            alertParams.duration = 4000L;
            alertBuilder.show();
        }

        // bankCode must be set before populateBranches runs below. Without the extra it stays "",
        // and only a cached entry whose bankCode is "" would match.
        if (intent.hasExtra("bank_code")) {
            bankCode = intent.getStringExtra("bank_code");
        }

        // The branches are fetched only when AppState.branchDetails is null or empty. Otherwise the
        // cached data is used and no dialog is shown.
        if (AppState.branchDetails == null || AppState.branchDetails.size() <= 0) {
            progressDialog.show();
            // The call is queued asynchronously, so onCreate returns with the dialog showing and
            // the list empty until a result arrives.
            apiRepository.apiService.getTransferWiseBranchName("Bearer ".concat(user.token))
                    .enqueue(new ApiResponseCallback(apiRepository, 13));
        } else {
            populateBranches();
        }
    }

}
