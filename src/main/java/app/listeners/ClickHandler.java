package app.listeners;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mirarex.travel.hotspot.fragment.AddCardFragment;
import com.mirarex.travel.hotspot.fragment.CashBackDetailFragment;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.fragment.NotificationPreferencesFragment;
import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;
import com.mirarex.travel.hotspot.fragment.SelectCountryCodeFragment;
import com.mirarex.travel.hotspot.fragment.SelectCountryFragment;
import com.mirarex.travel.hotspot.fragment.SelectCurrencyFragment;
import com.mirarex.travel.hotspot.fragment.SelectLanguageFragment;
import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;
import com.mirarex.travel.hotspot.fragment.WebViewFragment;

import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import analytics.Analytics;
import app.core2.AppState;

/**
 * One listener for many screens: kind selects the branch, and target must be the type that branch
 * casts to, or a ClassCastException is thrown.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = view;
        int conditionMask = kind;
        Object source = target;
        switch (conditionMask) {
            // previous_fragment names the parent this screen sits in, and the parent is cast to
            // that type, so a different parent throws. A missing key or an unknown value does
            // nothing. A key that is present with a null value makes the switch throw
            // NullPointerException.
            case 0: {
                AddCardFragment obj = (AddCardFragment) source;
                if ((obj.arguments != null)
                        && obj.arguments.containsKey("previous_fragment")) {
                    String type = obj.arguments.getString("previous_fragment");
                    switch (type) {
                        case "home":
                            obj.homeListener =
                                    (AccountHomeFragment) obj.getParentFragment();
                            obj.homeListener.popOrShowHome();
                            break;
                        case "wifi":
                            obj.wifiListener =
                                    (DataInitHostFragment) obj.getParentFragment();
                            obj.wifiListener.popChildBackStack();
                            break;
                        case "account":
                            obj.accountListener =
                                    (AccountMainFragment) obj.getParentFragment();
                            obj.accountListener.popChildFragment();
                            break;
                        default:

                    }
                }
            }
            return;

            case 1: {
                CashBackDetailFragment obj = (CashBackDetailFragment) source;
                obj.navigateBack();
            }
            return;

            case 2: {
                // Each capture is wrapped separately, so a failing analytics call stops neither
                // the other event nor the share.
                try {
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("action_type", "invite_clicked");
                    Analytics.client.capture("event_welcome_modal_action", null, properties, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DataInitFragment fragment = (DataInitFragment) source;

                String referralCode = fragment.userSession.getReferralCode();
                try {
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("action_type", "invite_clicked");
                    Analytics.client.capture("event_referral_page_action", null, properties, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String lang = fragment.userSession.getLanguageCode();
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                // The link is the base address, then lang, a slash and the code. For lang "en" and
                // code "AB12" it ends in "en/AB12".
                final String referralLink = "https://invite.example/"
                        .concat(lang)
                        .concat("/")
                        .concat(referralCode);

                String shareMsg = AppState.labels.inviteShareDesc;
                // With no label, the shared text is empty and no placeholder is filled.
                if(shareMsg == null) { shareMsg = ""; }

                // The first %@ receives the link and every later %@ receives the code. "Go to %@,
                // code %@" becomes the link, then the code.
                shareMsg = shareMsg.replaceFirst("%@",referralLink)
                        .replace("%@",referralCode);


                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMsg);

                // The chooser is shown with an empty title.
                fragment.startActivity(Intent.createChooser(intent, ""));

            }
            return;

            case 3: {
                NotificationPreferencesFragment obj = (NotificationPreferencesFragment) source;
                obj.returnToPreviousScreen();
            }
            return;

            case 4: {
                ScanToConnectFragment obj = (ScanToConnectFragment) source;
                obj.hostFragment.popOrShowHome();
            }
            return;

            case 5: {
                SelectCountryCodeFragment obj = (SelectCountryCodeFragment) source;
                obj.listener.popChildFragment();
            }
            return;
            case 6: {
                SelectCountryFragment obj = (SelectCountryFragment) source;
                obj.listener.popChildFragment();
            }
            return;

            case 7: {
                SelectCurrencyFragment obj = (SelectCurrencyFragment) source;
                obj.listener.popChildFragment();
            }
            return;

            case 8: {
                SelectLanguageFragment obj = (SelectLanguageFragment) source;
                obj.listener.popChildFragment();
            }
            return;

            case 9: {
                UpdatePasswordFragment obj = (UpdatePasswordFragment) source;
                obj.listener.popChildFragment();
            }
            return;

            case 10: {
                WebViewFragment obj = (WebViewFragment) source;
                obj.listener.popChildFragment();
            }
            return;

            // Kinds 11 to 15 were the libraries' own clicks (material date picker, alert dialog
            // buttons, action mode close, toolbar collapse, bottom navigation item) that the
            // shrinker merged in here; the real libraries in this build handle them themselves.
            case 11: case 12: case 13: case 14: case 15:
                return;

            default: {
                // Every kind above 15 expects target to be a Function0 and invokes it.
                Function0 param = (Function0) source;
                param.invoke();
            }
            return;
        }
    }
}
