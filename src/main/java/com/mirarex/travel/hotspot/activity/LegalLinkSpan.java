/*
 * Clickable span for the legal links on the email login screen. Mode 0 opens the terms of service
 * and any other mode opens the privacy policy, each in WebViewActivity with a url extra and a
 * title extra. The ln query parameter is chosen by comparing the session's language id with two
 * fixed ids, and any other id gets a bare ln= with no value. Both kinds are drawn in the same blue
 * with no underline.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class LegalLinkSpan extends ClickableSpan {
    /**
     * 0 selects the terms of service; every other value, negatives included, selects the privacy
     * policy.
     */
    public final int mode;
    public final EmailLoginActivity activity;

    public LegalLinkSpan(EmailLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.mode) {
            // The default label comes first in the switch but still runs only for modes other than
            // 0, because Java picks the branch by value, not by position.
            default:
                EmailLoginActivity emailLoginActivity = this.activity;

                String url = "";

                // The comparison is an exact string match, so any other language id, or one that
                // differs in case, gets the bare ln= URL.
                if (emailLoginActivity.session.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f")) {
                    url = "https://www.vendor.example/privacy-policy-m?ln=id";

                } else if (emailLoginActivity.session.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1")) {
                    url = "https://www.vendor.example/privacy-policy-m?ln=cn";

                } else {
                    url = "https://www.vendor.example/privacy-policy-m?ln=";
                }

                // The Intent is built from the activity's thisActivity context field, while
                // startActivity is called on the activity itself.
                android.content.Intent intent = new android.content.Intent(emailLoginActivity.thisActivity, WebViewActivity.class);
                intent.putExtra("url", url);
                // The title prefers AppState.languageContents and falls back to the bundled
                // resource string only when that field is null.
                String privacyPolicy = AppState.languageContents.privacyPolicy;
                if (privacyPolicy == null) {
                    privacyPolicy = emailLoginActivity.getResources().getString(R.string.txt_privacy_policy);
                }
                intent.putExtra("title", privacyPolicy);
                emailLoginActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                emailLoginActivity.startActivity(intent);
                return;
            case 0:
                EmailLoginActivity emailLoginActivity2 = this.activity;
                String url2 = "";
                if (emailLoginActivity2.session.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f")) {
                    url2 = "https://www.vendor.example/terms-of-service-m?ln=id";

                } else if (emailLoginActivity2.session.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1")) {
                    url2 = "https://www.vendor.example/terms-of-service-m?ln=cn";

                } else {
                    url2 = "https://www.vendor.example/terms-of-service-m?ln=";
                }

                // Same pattern as the privacy branch, with the terms-of-use page and title in
                // place of the privacy ones.
                android.content.Intent intent2 = new android.content.Intent(emailLoginActivity2.thisActivity, WebViewActivity.class);
                intent2.putExtra("url", url2);
                String termsOfUse = AppState.languageContents.termsOfUse;
                if (termsOfUse == null) {
                    termsOfUse = emailLoginActivity2.getResources().getString(R.string.txt_terms_of_use);
                }
                intent2.putExtra("title", termsOfUse);
                emailLoginActivity2.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                emailLoginActivity2.startActivity(intent2);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.mode) {
            case 0:
                // ClickableSpan's default sets the link colour and an underline. Calling it first
                // and then overriding both leaves a plain blue link.
                super.updateDrawState(ds);
                EmailLoginActivity emailLoginActivity = this.activity;
                ds.setColor(emailLoginActivity.getResources().getColor(R.color.colorBlue, emailLoginActivity.getTheme()));
                ds.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(ds);
                EmailLoginActivity emailLoginActivity2 = this.activity;
                ds.setColor(emailLoginActivity2.getResources().getColor(R.color.colorBlue, emailLoginActivity2.getTheme()));
                ds.setUnderlineText(false);
                return;
        }
    }
}
