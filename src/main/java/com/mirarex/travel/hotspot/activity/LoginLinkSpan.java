/*
 * Clickable spans on the login screen. Types 0 and 1 open WebViewActivity on a terms-of-use or
 * privacy-policy page, choosing the language parameter from the session's language id and taking
 * the title from dynamic content or a string resource. Any other type moves to SignUpActivity,
 * carries over the extras the login screen was launched with, and finishes the login screen. The
 * two policy links are drawn in colorBlue05 and the sign-up link in colorBlue19, all without
 * underline.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class LoginLinkSpan extends ClickableSpan {

    public final int type;
    public final LoginActivity activity;

    public LoginLinkSpan(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View tv) {
        switch (this.type) {
            case 0:
                LoginActivity activity = this.activity;
                // The session's language id is compared against two fixed ids to choose ln=id or
                // ln=cn. Any other id, including an unrecognised one, leaves the ln value empty.
                String url = activity.sessionStore.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f") ?
                        "https://www.company.example/terms-of-service-m?ln=id" : activity.sessionStore.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1") ?
                        "https://www.company.example/terms-of-service-m?ln=cn" : "https://www.company.example/terms-of-service-m?ln=";
                Intent termsOfUse = new Intent(this.activity.activity, WebViewActivity.class);
                termsOfUse.putExtra("url", url);
                // A null termsOfUse in AppState.dynamicContent falls back to the bundled
                // txt_terms_of_use string, so the web view always receives a non-null title.
                String termsCondition = AppState.dynamicContent.termsOfUse;
                if (termsCondition == null) {
                    termsCondition = activity.getResources().getString(R.string.txt_terms_of_use);
                }
                termsOfUse.putExtra("title", termsCondition);
                // In this branch the transition override comes before startActivity, which is the
                // reverse of the order used in the sign-up branch.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                activity.startActivity(termsOfUse);
                return;
            case 1:
                LoginActivity activity2 = this.activity;
                // The privacy-policy page uses the same id-to-ln mapping as the terms link.
                String url2 = activity2.sessionStore.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f") ?
                        "https://www.company.example/privacy-policy-m?ln=id" : activity2.sessionStore.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1") ?
                        "https://www.company.example/privacy-policy-m?ln=cn" : "https://www.company.example/privacy-policy-m?ln=";
                Intent privacyPolicyIntent = new Intent(this.activity.activity, WebViewActivity.class);
                privacyPolicyIntent.putExtra("url", url2);
                String privacy = AppState.dynamicContent.privacyPolicy;
                if (privacy == null) {
                    privacy = activity2.getResources().getString(R.string.txt_privacy_policy);
                }
                privacyPolicyIntent.putExtra("title", privacy);
                activity2.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                activity2.startActivity(privacyPolicyIntent);
                return;
            default:
                LoginActivity loginActivity = this.activity;
                Intent signUpIntent = new Intent(loginActivity, SignUpActivity.class);

                // Extras are copied only when the launch intent has some. The login screen is then
                // finished, so pressing back from sign-up does not return to it.
                if (loginActivity.launchIntent.getExtras() != null) {
                    signUpIntent.putExtras(loginActivity.launchIntent.getExtras());
                }
                loginActivity.startActivity(signUpIntent);
                loginActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                loginActivity.finish();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                // super.updateDrawState runs first to apply the span's default link style, and
                // then the color and underline are overridden.
                super.updateDrawState(ds);
                LoginActivity loginActivity = this.activity;
                ds.setColor(loginActivity.getResources().getColor(R.color.colorBlue05, loginActivity.getTheme()));
                ds.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(ds);
                LoginActivity loginActivity2 = this.activity;
                ds.setColor(loginActivity2.getResources().getColor(R.color.colorBlue05, loginActivity2.getTheme()));
                ds.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(ds);
                LoginActivity loginActivity3 = this.activity;
                // The sign-up link uses colorBlue19 instead of colorBlue05, which sets it apart
                // from the two policy links.
                ds.setColor(loginActivity3.getResources().getColor(R.color.colorBlue19, loginActivity3.getTheme()));
                ds.setUnderlineText(false);
        }
    }
}
