/*
 * Sets up a screen with a toolbar that has a back arrow and a title text. The stored app language
 * is applied in attachBaseContext before the base context is attached. onCreate then inflates the
 * layout, binds the toolbar and title views, and configures the support action bar with the white
 * back icon and without its built-in title.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class UpdatePasswordActivity extends base.BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Helpers.getStringPref reads "app_language" from the private "hotspotAppUser" file and
        // falls back to "en".
        String language = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"); // Default to English
        // Apply the language change using LocaleHelper
        LocaleHelper.updateLocale(newBase, language);

        super.attachBaseContext(newBase);
        // This must run after super.attachBaseContext and before any resource access, or
        // ContextThemeWrapper throws IllegalStateException.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden because the text is shown in the bound mToolbarTitle view
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 13));

        mToolbarTitle.setText(R.string.title_personal_information);
    }

}
