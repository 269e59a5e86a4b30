/*
 * Makes a clickable link in MobileLoginActivity's text that opens a legal page in WebViewActivity.
 * Mode 0 opens the terms page and every other mode opens the privacy page. Each click builds the
 * page address from the session's language id and takes the screen title from
 * AppState.languageContents, falling back to a bundled string resource when that text is null.
 * Both modes draw the link the same way.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class LegalLinkSpan2 extends ClickableSpan {
   public final void onClick(View widget) {
      switch(mode) {
         case 0 -> {
            // The base address ends with an empty language parameter. Two specific language ids
            // each replace it with a variant carrying its own suffix, and every other id keeps the
            // empty one.
            String termsUrl = "https://www.company.example/terms-of-service-m?ln=";
            // equals is called on the result of getLanguageId, so that method must not return null
            // here or the click throws.
            if (activity.appSession.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f")) {
               termsUrl = "https://www.company.example/terms-of-service-m?ln=id";
            } else if (activity.appSession.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1")) {
               termsUrl = "https://www.company.example/terms-of-service-m?ln=cn";
            }
            Intent termsIntent = new Intent(activity.selfActivity, WebViewActivity.class);
            termsIntent.putExtra("url", termsUrl);

            String termsTitle = AppState.languageContents.termsOfUse;
            // A null title from the server-supplied language contents falls back to the packaged
            // string. An empty string is not null, so it is passed on as is.
            if(termsTitle == null){
               termsTitle = activity.getResources().getString(R.string.txt_terms_of_use);
            }

            termsIntent.putExtra("title", termsTitle);
            // The transition is requested before startActivity, whereas CountryPlanClickListener
            // requests its transition after starting the new screen.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            activity.startActivity(termsIntent);
         }
         default -> {
            // This follows the same language rule as the terms branch, with the same two ids and
            // the same suffix choice.
            String vhcPrivacyUrl = "https://www.company.example/privacy-policy-m?ln=";
            if (activity.appSession.getLanguageId().equals("5b6cb5b2-ae12-4b22-a018-7090516f")) {
               vhcPrivacyUrl = "https://www.company.example/privacy-policy-m?ln=id";
            } else if (activity.appSession.getLanguageId().equals("87a421c2-357d-42f4-9b9a-3b1521d1")) {
               vhcPrivacyUrl = "https://www.company.example/privacy-policy-m?ln=cn";
            }
            Intent intent = new Intent(activity.selfActivity, WebViewActivity.class);
            intent.putExtra("url", vhcPrivacyUrl);

            String title = AppState.languageContents.privacyPolicy;
            if(title == null){
               title = activity.getResources().getString(R.string.txt_privacy_policy);
            }
            intent.putExtra("title", title);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            activity.startActivity(intent);
         }
      }
   }

   /**
    * super runs first so the default link styling is applied and then overridden. The colour comes
    * from the activity theme, and the underline that ClickableSpan normally draws is turned off.
    */
   public final void updateDrawState(TextPaint ds) {
      switch(mode) {
         case 0 -> {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.colorBlue, activity.getTheme()));
            ds.setUnderlineText(false); // this remove the underline
         }
         // This branch is identical to mode 0, so both links look the same regardless of mode.
         default -> {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.colorBlue, activity.getTheme()));
            ds.setUnderlineText(false);
         }
      }
   }
   public final int mode;
   public final MobileLoginActivity activity;

   public LegalLinkSpan2(MobileLoginActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}
