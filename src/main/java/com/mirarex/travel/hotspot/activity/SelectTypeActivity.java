/*
 * Shows a single-choice list whose entries depend on the "dropdown_selection_type" intent extra
 * and returns the tapped entry to the caller as an activity result. attachBaseContext applies the
 * saved language first. onCreate then colors the app bar by account kind, optionally shows an
 * error alert, fills selectionItems with SelectType name/key pairs and hands that same list to
 * SelectTypeAdapter. The adapter reports taps through onResult, which reads the entry at the
 * tapped position from selectionItems, so list order and adapter order must match.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.mirarex.travel.hotspot.adapter.SelectTypeAdapter;
import com.mirarex.travel.hotspot.model.SelectType;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Properties;

import travel.eskimo.esim.R;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import locale.LocaleHelper;
import alert.AlertBuilder;
import alertconfig.AlertParams;

public class SelectTypeActivity
    extends base.BaseActivity
    implements ResultListener2 {

  @BindView(R.id.app_bar)
  AppBarLayout mAppbar;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.li_main_layout)
  LinearLayout liMainLayout;
  @BindView(R.id.rv_select_type)
  RecyclerView rvSelectType;
  /**
   * Read once in onCreate to choose the purple work-account colors or the blue standard colors.
   */
  public UserPreferences themeHelper;
  /**
   * Sent back unchanged as "selection type" so the caller can tell which dropdown answered; it
   * stays empty when the extra is missing.
   */
  public String selectionType = "";
  /**
   * Raw list: onResult casts every element back to SelectType, so only SelectType objects may be
   * added.
   */
  public ArrayList selectionItems = new ArrayList<>();
  public SelectTypeActivity hostActivity;

  /**
   * Applies the language stored under "app_language" in the "hotspotAppUser" preferences,
   * defaulting to "en", before the base context is attached, so resources loaded later use that
   * locale; an empty Configuration is then set as the override.
   */
  @Override
  public final void attachBaseContext(Context newBase) {
    String currentLanguage = Helpers.getStringPref(
        newBase,
        "hotspotAppUser",
        MODE_PRIVATE,
        "app_language",
        "en"
    );
    LocaleHelper.setLocale(newBase, currentLanguage);
    super.attachBaseContext(newBase);
    Configuration overrideConfiguration = new Configuration();
    applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_select_type);
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    try {
      // Only on API 35 and above are the content view's window insets routed through
      // WindowInsetsPaddingListener together with the app bar; any exception here is printed and
      // setup carries on.
      if (Build.VERSION.SDK_INT >= 35) {
        AppBarLayout mAppBar = findViewById(R.id.app_bar);
        View mContainer = findViewById(android.R.id.content);
        mContainer.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(mAppBar, 9));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // getSupportActionBar is non-null here because the toolbar was installed as the action bar
    // just above.
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
    hostActivity = this;
    mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 10));
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    themeHelper = new UserPreferences(this);
    Properties props = new Properties();
    if (themeHelper.isLoginWorkAccount()) {
      AppHelper.setStatusBarPurple(this);
      mAppbar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));
      mToolbar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));
    } else {
      AppHelper.setStatusBarBlue(this);
      mAppbar.setBackgroundColor(getResources().getColor(R.color.colorBlue));
      mToolbar.setBackgroundColor(getResources().getColor(R.color.colorBlue));
    }
    selectionItems = new ArrayList<>();
    Intent intent = getIntent();
    // The alert is shown in red with the error icon for 4000 ms, and the list below is still
    // built.
    if (intent.hasExtra("error_message")) {
      String errorMessage = intent.getStringExtra("error_message");
      AlertBuilder alert = new AlertBuilder(this);
      AlertParams style = alert.style;
      style.backgroundColor = R.color.colorRed;
      style.icon = R.drawable.ic_error_icon;
      style.textColor = R.color.colorWhite;
      style.message = errorMessage;
      style.duration = 4000L;
      alert.show();
    }
    // Without this extra, or with a value matching none of the four branches, selectionItems stays
    // empty and the list shows no rows.
    if (intent.hasExtra("dropdown_selection_type")) {
      selectionType = intent.getStringExtra("dropdown_selection_type");
      if (intent.getStringExtra("dropdown_selection_type").equals("Recipient")) {
        mToolbarTitle.setText(R.string.recipient_type);
        // This replaces the resource text set on the line before whenever languageContents
        // supplies a value, and otherwise sets the same resource string again.
        mToolbarTitle.setText(
            AppState.languageContents.recipientTypeCapital == null
                ? getString(R.string.recipient_type)
                : AppState.languageContents.recipientTypeCapital
        );
        SelectType types0 = new SelectType(getString(R.string.person_account), "PRIVATE");
        SelectType types1 = new SelectType(getString(R.string.business_account), "BUSINESS");
        selectionItems.add(types0);
        // Business is left out only when "selection code" is "CN" or "VN": code "VN" yields just
        // the personal entry, while code "US" or no code yields personal then business.
        if (intent.hasExtra("selection code")) {
          if (intent.getStringExtra("selection code").equals("CN") ||
              intent.getStringExtra("selection code").equals("VN")) {
            System.out.println("selection is china");
          } else {
            selectionItems.add(types1);
          }
        } else {
          selectionItems.add(types1);
        }
      } else if (intent.getStringExtra("dropdown_selection_type").equals("Account_Type")) {
        mToolbarTitle.setText(R.string.account_type);
        mToolbarTitle.setText(
            AppState.languageContents.accountTypeCapital == null
                ? getString(R.string.account_type)
                : AppState.languageContents.accountTypeCapital
        );
        // The shown names are fixed strings and the keys are fixed codes, so this list ignores the
        // app language; onResult returns both the name and the key.
        SelectType type0 = new SelectType("普通 Futsuu", "CURRENT");
        SelectType type1 = new SelectType("貯蓄 Chochiku", "SAVINGS");
        SelectType type2 = new SelectType("当座 Touza", "CHECKING");
        selectionItems.add(type0);
        selectionItems.add(type1);
        selectionItems.add(type2);
      } else if (intent.getStringExtra("dropdown_selection_type").equals("Account_Type_US")) {
        mToolbarTitle.setText(R.string.account_type);
        mToolbarTitle.setText(
            AppState.languageContents.accountTypeCapital == null
                ? getString(R.string.account_type)
                : AppState.languageContents.accountTypeCapital
        );
        SelectType type0 = new SelectType(getString(R.string.savings), "savings");
        SelectType type1 = new SelectType(getString(R.string.checking), "checking");
        selectionItems.add(type0);
        selectionItems.add(type1);
      } else if (Objects.equals(intent.getStringExtra("dropdown_selection_type"), "Gender")) {
        mToolbarTitle.setText(AppState.languageContents.genderCapital == null
                                  ? getString(R.string.gender)
                                  : AppState.languageContents.genderCapital
        );
        // Each label falls back to its string resource on its own, so a partly filled
        // languageContents gives mixed sources.
        SelectType types0 = new SelectType(
            (AppState.languageContents.genderMale == null) ? getString(R.string.male) :
                AppState.languageContents.genderMale, "male");
        SelectType types1 = new SelectType(
            (AppState.languageContents.genderFemale == null)
                ? getString(R.string.female)
                : AppState.languageContents.genderFemale, "female");
        SelectType types2 = new SelectType(
            (AppState.languageContents.genderOther == null)
                ? getString(R.string.other)
                : AppState.languageContents.genderOther, "other");
        selectionItems.add(types0);
        selectionItems.add(types1);
        selectionItems.add(types2);
      }
    }
    LinearLayoutManager manager = new LinearLayoutManager(SelectTypeActivity.this);
    rvSelectType.setLayoutManager(manager);
    // The activity is passed as context and as a further argument, then registered as the click
    // listener so that taps reach onResult.
    SelectTypeAdapter adapter = new SelectTypeAdapter(SelectTypeActivity.this,
                                                      selectionItems,
                                                      SelectTypeActivity.this
    );
    adapter.setOnClickListener(this);
    rvSelectType.setAdapter(adapter);
  }

  @Override
  public final void onResult(int pos, String value) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("selection id", ((SelectType) selectionItems.get(pos)).key);
    returnIntent.putExtra("selection", ((SelectType) selectionItems.get(pos)).name);
    returnIntent.putExtra("selection code", ((SelectType) selectionItems.get(pos)).key);
    returnIntent.putExtra("selection type", selectionType);
    // RESULT_OK followed by finish delivers these extras to the activity that started this screen
    // for a result.
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

}
