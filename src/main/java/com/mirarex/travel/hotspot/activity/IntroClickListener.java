/*
 * Handles the onboarding buttons, with kind choosing the action. Kinds 0, 1 and 2 each log
 * event_onboarding_cta_clicked with their own cta_type, then open login, sign-up or plan search
 * with a right-to-left slide. Login and sign-up carry next_activity HOME and pass on any
 * Branch_metadata extra from the intro intent. Any other kind marks the language as chosen,
 * applies the saved language to the locale and session, shows progress and asks the presenter for
 * that language's content.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import analytics.Analytics;
import app.core2.AppState;
import locale.LocaleHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import travel.eskimo.esim.R;

public final class IntroClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity introActivity, int i) {
        this.kind = i;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Analytics failures are only printed, so they never block the navigation that
                // follows.
                try {
                    HashMap properties = new HashMap();
                    properties.put("cta_type", "log_in");
                    // The event is stamped with the click time through new Date().
                    Analytics.client.capture("event_onboarding_cta_clicked", null, properties, null, null,
                            null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                IntroActivity introActivity = this.activity;
                Intent intent = new Intent(introActivity, LoginActivity.class);
                intent.putExtra("next_activity", "HOME");
                Intent intent2 = introActivity.getIntent();
                // Forwards Branch_metadata only when the launching intent exists and has that
                // extra; otherwise the new intent goes out without it.
                if (intent2 != null && intent2.hasExtra("Branch_metadata")) {
                    intent.putExtra("Branch_metadata", intent2
                                    .getStringExtra("Branch_metadata"));
                }
                introActivity.startActivity(intent);
                // The transition is applied right after startActivity, so it animates this
                // particular launch.
                introActivity.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
                break;
            case 1:
                try {
                    HashMap properties2 = new HashMap();
                    properties2.put("cta_type", "claim_offer");
                    Analytics.client.capture("event_onboarding_cta_clicked", null, properties2, null,
                            null, null, new Date());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                IntroActivity introActivity2 = this.activity;
                Intent intent3 = new Intent(introActivity2, SignUpActivity.class);
                intent3.putExtra("next_activity", "HOME");
                // Only the sign-up path adds to_show_sign_up, which is what sets it apart from the
                // login intent.
                intent3.putExtra("to_show_sign_up", "to_show_sign_up");
                Intent intent4 = introActivity2.getIntent();
                if (intent4 != null && intent4.hasExtra("Branch_metadata")) {
                    intent3.putExtra("Branch_metadata", intent4
                                    .getStringExtra("Branch_metadata"));
                }
                introActivity2.startActivity(intent3);
                introActivity2.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
                break;
            case 2:
                try {
                    HashMap properties3 = new HashMap();
                    properties3.put("cta_type", "explore_plan");
                    Analytics.client.capture("event_onboarding_cta_clicked", null, properties3, null,
                            null, null, new Date());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                IntroActivity introActivity3 = this.activity;
                // Plan search opens without next_activity or Branch_metadata extras, unlike kinds
                // 0 and 1.
                introActivity3.startActivity(new Intent(introActivity3,
                        IntroSearchDataPlanActivity.class));
                introActivity3.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
                break;
            default:
                IntroActivity introActivity4 = this.activity;
                // Reads the hotspotAppUser preferences in private mode (0) through selfRef.
                SharedPreferences sharedPreferences = introActivity4.selfRef.getSharedPreferences(
                        "hotspotAppUser", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("is_language_selected", true);
                // commit writes synchronously, so the flag is stored before the language values
                // are read and the content request is made.
                editor.commit();
                // Falls back to en and English when no language has been saved yet.
                String string = sharedPreferences.getString("app_language", "en");
                String string2 = sharedPreferences.getString("app_language_name", "English");
                // The language id comes from AppState, while the code and name come from
                // preferences.
                String str = AppState.selectedLanguageId;
                new Locale(string);
                LocaleHelper.setLocale(introActivity4, string);
                // Stores code, id and name together in the session.
                introActivity4.sessionPrefs.saveLanguage(string, str, string2);
                // A failure to show progress is only printed; the content request below still goes
                // out.
                try {
                    introActivity4.progressDialog.show();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // Uses the id read back from sessionPrefs after saveLanguage, so the request
                // matches what was just saved.
                introActivity4.presenter.getMobileLanguageContent(introActivity4.sessionPrefs.getAppLanguageId());
                break;
        }
    }
}
