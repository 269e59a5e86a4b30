/*
 * Handles share-style clicks on the home screen. Types 0 and 1 open the app's store listing. If no
 * activity accepts that intent, they retry with a web link built from this app's own package name.
 * Any other type records two invite analytics events, builds a referral link from the session's
 * country code and referral code, and opens the system share chooser with localized text.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.fragment.HomeFragment;

import java.util.Date;
import java.util.HashMap;

import analytics.Analytics;
import app.core2.AppState;

public final class HomeShareClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeShareClickListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                // The flag value is passed as given to createIntentWithFlags. If no app handles
                // the intent, startActivity throws ActivityNotFoundException and the catch
                // retries.
                Intent storeIntent = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"), 1208483840);
                try {
                    homeFragment.startActivity(storeIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The fallback has no catch of its own, so if it also finds no handler, the
                    // exception leaves onClick.
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + homeFragment.context.getPackageName())));
                    return;
                }
            case 1:
                Intent rateIntent = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"), 1208483840);
                try {
                    homeFragment.startActivity(rateIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + homeFragment.context.getPackageName())));
                    return;
                }
            default:
                try {
                    HashMap hashMap = new HashMap();
                    hashMap.put("action_type", "invite_clicked");
                    // Analytics failures are caught and printed, so a broken event call never
                    // stops the share from opening.
                    Analytics.client.capture("event_welcome_modal_action", null, hashMap, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String referralCode = homeFragment.sessionManager.getReferralCode();
                try {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("action_type", "invite_clicked");
                    Analytics.client.capture("event_referral_page_action", null, hashMap2, null, null, null, new Date());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String countryCode = homeFragment.sessionManager.getCountryCode();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The link is the fixed base, then the country code, a slash and the referral
                // code. For country "us" and code "AB12" it ends in "us/AB12". String.concat
                // throws NullPointerException if either value is null.
                String shareLink = "https://share.example/".concat(countryCode).concat("/").concat(referralCode);
                String shareDesc = AppState.languageContents.inviteShareDesc;
                if (shareDesc == null) {
                    shareDesc = "";
                }
                // The first "%@" gets the link and every later one gets the code. "Use %@ with
                // code %@" becomes "Use <link> with code AB12". replaceFirst treats "%@" as a
                // regex, which has no special characters here.
                intent.putExtra("android.intent.extra.TEXT", shareDesc.replaceFirst("%@", shareLink).replace("%@", referralCode));
                intent.setType("text/plain");
                // The chooser gets an empty title, so the system decides what heading, if any, to
                // show.
                homeFragment.startActivity(Intent.createChooser(intent, ""));
                return;
        }
    }
}
