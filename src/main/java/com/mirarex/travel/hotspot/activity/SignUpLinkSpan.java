/*
 * Clickable spans on the sign-up screen. Types 0 and 1 open WebViewActivity on a terms-of-use or
 * privacy-policy page, choosing the language parameter from the user session's language id and
 * taking the title from dynamic content or a string resource. Any other type moves to
 * LoginActivity, carries over the extras the sign-up screen was launched with, and finishes the
 * sign-up screen. The two policy links are drawn in colorBlue05 and the login link in colorBlue19,
 * all without underline.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class SignUpLinkSpan extends ClickableSpan {
    public final int type;
    public final SignUpActivity activity;

    public SignUpLinkSpan(SignUpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View tv) {
        switch (this.type) {
            case 0:
                SignUpActivity activity = this.activity;
                // The session's language id is compared against two fixed ids to choose ln=id or
                // ln=cn. Any other id, including an unrecognised one, leaves the ln value empty.
                String url = activity.userSession.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f") ?
                        "https://www.company.example/terms-of-service-m?ln=id" : activity.userSession.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1") ?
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
                // reverse of the order used in the login branch.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                activity.startActivity(termsOfUse);
                return;
            case 1:
                SignUpActivity activity2 = this.activity;
                // The privacy-policy page uses the same id-to-ln mapping as the terms link.
                String url2 = activity2.userSession.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f") ?
                        "https://www.company.example/privacy-policy-m?ln=id" : activity2.userSession.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1") ?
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
                SignUpActivity signUpActivity = this.activity;
                Intent loginIntent = new Intent(signUpActivity, LoginActivity.class);

                // Extras are copied only when the origin intent has some. The sign-up screen is
                // then finished, so pressing back from login does not return to it.
                if (signUpActivity.originIntent.getExtras() != null) {
                    loginIntent.putExtras(signUpActivity.originIntent.getExtras());
                }
                signUpActivity.startActivity(loginIntent);
                signUpActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                signUpActivity.finish();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                // super.updateDrawState runs first to apply the span's default link style, and
                // then the color and underline are overridden.
                super.updateDrawState(ds);
                SignUpActivity signUpActivity = this.activity;
                ds.setColor(signUpActivity.getResources().getColor(R.color.colorBlue05, signUpActivity.getTheme()));
                ds.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(ds);
                SignUpActivity signUpActivity2 = this.activity;
                ds.setColor(signUpActivity2.getResources().getColor(R.color.colorBlue05, signUpActivity2.getTheme()));
                ds.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(ds);
                SignUpActivity signUpActivity3 = this.activity;
                // The login link uses colorBlue19 instead of colorBlue05, which sets it apart from
                // the two policy links.
                ds.setColor(signUpActivity3.getResources().getColor(R.color.colorBlue19, signUpActivity3.getTheme()));
                ds.setUnderlineText(false);
        }
    }
}
