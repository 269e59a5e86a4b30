/*
 * Acts only as a redirect. It applies the saved language, inflates and binds the share-data
 * layout, then immediately starts MainActivity with a "redirect_to_data_ui" extra and finishes
 * itself. The many bound views are never read or changed by code here.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import travel.eskimo.esim.R;

import app.prefs.Helpers;
import launcher.ActivityLauncher;
import locale.LocaleHelper;

public class ShareDataActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.txt_you_have)
    TextView txtYouHave;
    @BindView(R.id.available_amount)
    TextView availableAmount;
    @BindView(R.id.txt_min_mb)
    TextView txtMinMB;
    @BindView(R.id.txt_enter_no)
    TextView txtEnterNo;
    @BindView(R.id.personal_only)
    TextView personalOnly;
    @BindView(R.id.country_code)
    TextView countryCode;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.rv_data_amount)
    RecyclerView rvDataAmount;
    @BindView(R.id.txt_available_for_transfer)
    TextView txtAvailableForTransfer;
    @BindView(R.id.txt_data_count)
    EditText txtDataCount;
    @BindView(R.id.img_minus)
    ImageView imgMinus;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    @BindView(R.id.txt_data_measure)
    TextView txtSendData;
    @BindView(R.id.img_flag_code)
    ImageView imgFlag;
    @BindView(R.id.sent_data_btn)
    Button sentDataBtn;

    /**
     * Registers the instance with ActivityLauncher at construction, before attachBaseContext or
     * onCreate run.
     */
    public ShareDataActivity() {
        ActivityLauncher.register(this);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads the same "app_language" preference, defaulting to "en", but applies it through
        // LocaleHelper.updateLocale rather than setLocale as the other screens do.
        String currentLanguage = Helpers.getStringPref(newBase, "hotspotAppUser", MODE_PRIVATE, "app_language", "en");
        LocaleHelper.updateLocale(newBase, currentLanguage);
        super.attachBaseContext(newBase);
        Configuration overrideConfiguration = new Configuration();
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout is still inflated and bound even though the screen closes at once, so a
        // missing bound id would throw here before the redirect happens.
        setContentView(R.layout.activity_share_data);
        ButterKnife.bind(this);

        Intent intent = new Intent(this, com.mirarex.travel.hotspot.activity.MainActivity.class);
        // The key and the value of this extra are the same string.
        intent.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
        startActivity(intent);
        // Finishing right after startActivity removes this screen, so going back from MainActivity
        // does not land on it.
        finish();
    }
}
