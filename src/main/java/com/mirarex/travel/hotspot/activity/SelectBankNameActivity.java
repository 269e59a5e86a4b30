/*
 * Shows a list of banks supplied by the caller and returns the one picked. The caller passes the
 * list as a parcelable extra and may add an error message, which is shown as a red alert for four
 * seconds. The adapter reports a tap through onResult with the row position; that sends back the
 * bank's code and name with RESULT_OK and closes the screen. Closing from the toolbar sets no
 * result.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.SelectBankNameAdapter;
import com.mirarex.travel.hotspot.model.BankData;

import java.util.ArrayList;
import java.util.Properties;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import base.BaseActivity;
import app.core2.AppState;
import app.core2.ResultListener2;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

public class SelectBankNameActivity extends BaseActivity implements ResultListener2 {
    /**
     * Always empty; it is returned as "selection type" with every choice.
     */
    public final String selectionType = "";
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.li_main_layout) LinearLayout liMainLayout;
    @BindView(R.id.rv_select_bank) RecyclerView rvSelectBank;

    /**
     * A raw list of BankData, which stays empty unless the intent carries "bank_names".
     */
    public ArrayList bankList = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context base) {
        // Reads the app_language key of the hotspotAppUser preferences, defaulting to "en", and
        // applies it before super.
        String language = Helpers.getStringPref(base, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.setLocale(base, language);
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(int selected_value, String resultFor) {
        // selected_value is the index of the tapped row and must lie within bankList. The bank
        // code goes out under both "selection id" and "selection code", and resultFor is ignored.
        Intent resultIntent = new Intent();

        resultIntent.putExtra("selection id", ((BankData) bankList.get(selected_value)).bankCode);
        resultIntent.putExtra("selection", ((BankData) bankList.get(selected_value)).bankName);
        resultIntent.putExtra("selection code", ((BankData) bankList.get(selected_value)).bankCode);
        resultIntent.putExtra("selection type", selectionType);
        setResult(Activity.RESULT_OK, resultIntent);

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_bank_name);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        try {
            // Insets are handled only from API 35 on, with the app bar passed to the listener;
            // errors are printed and skipped.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appbarLayout = findViewById(R.id.app_bar);
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(appbarLayout, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // display back icon from toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The back arrow is replaced by a white close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);

        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        mToolbar.setNavigationOnClickListener((View.OnClickListener) view -> finish());

        // move the UI upwards when soft keyboard opens, so that it will not hide the UI elements that are at the bottom
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Properties p = new Properties();

        AppHelper.setStatusBarBlue(this);

        // Falls back to the bundled string when the language pack has no bank name label.
        mToolbarTitle.setText(AppState.languageContents.bankName != null ? AppState.languageContents.bankName : getString(R.string.bank_name));

        bankList = new ArrayList<>();

        Intent planIntent1 = getIntent();

        // An optional error from the caller is shown on arrival as a red alert with an error icon,
        // lasting 4000 ms.
        if (planIntent1.hasExtra("error_message")) {
            String errorMessage = planIntent1.getStringExtra("error_message");

            AlertBuilder builder = new AlertBuilder(SelectBankNameActivity.this);
            AlertParams params = builder.params;
            params.backgroundColorRes = R.color.colorRed;
            params.iconRes = R.drawable.ic_error_icon;
            params.foregroundColorRes = R.color.colorWhite;
            params.text = errorMessage;
            params.duration = 4000L;
            builder.show();
        }

        if (planIntent1.hasExtra("bank_names")) {
            // The empty list is replaced only when the extra is present.
            bankList = planIntent1.getParcelableArrayListExtra("bank_names");
        }

        rvSelectBank.setLayoutManager(new LinearLayoutManager(SelectBankNameActivity.this, LinearLayoutManager.VERTICAL, false));

        // The activity is passed as the listener both in the constructor and through
        // setOnClickListener.
        SelectBankNameAdapter selectBankNameAdapter = new SelectBankNameAdapter(SelectBankNameActivity.this, bankList, this);
        selectBankNameAdapter.setOnClickListener(this);
        rvSelectBank.setAdapter(selectBankNameAdapter);
    }
}
