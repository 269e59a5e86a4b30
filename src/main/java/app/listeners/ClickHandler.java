/*
 * One click listener shared by many screens. The constructor stores a target object and a kind,
 * and onClick casts the target to the type that kind expects and calls into it. Most kinds leave
 * the current child screen through a parent or listener. Kind 2 logs analytics and opens a share
 * sheet with a referral message, kind 12 forwards dialog button messages, and kind 15 selects a
 * bottom navigation item. Any kind above 15 runs the target as a Kotlin Function0. A target of the
 * wrong type for its kind throws ClassCastException on click.
 */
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

import app.alert.DialogButtonController;
import analytics.Analytics;
import app.bottomnav.BottomNavMenuView;
import app.core2.AppState;
import app.menu.MenuEntry;
import app.navigation.NavItemView;
import app.navigation.NavMenuView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind; only the matching case casts it.
     */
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
            case 0: {
                AddCardFragment obj = (AddCardFragment) source;
                // "previous_fragment" names the screen that opened the add-card form and decides
                // which parent to return through. The parent must be of the matching class, or the
                // cast fails. A missing key or an unlisted value does nothing.
                if ((obj.arguments != null)
                        && obj.arguments.containsKey("previous_fragment")) {
                    String type = obj.arguments.getString("previous_fragment");
                    switch (type) {
                        case "home":
                            // The cast parent is stored in the fragment's listener field as a side
                            // effect before it is called.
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
                // Two events with the same action_type are captured, one under the welcome modal
                // name and one under the referral page name. Each sits in its own try, so an
                // analytics failure does not stop the share.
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

                // The link is a fixed base followed by the user's language code, a slash and the
                // referral code.
                final String referralLink = "https://invite.example/"
                        .concat(lang)
                        .concat("/")
                        .concat(referralCode);

                String shareMsg = AppState.labels.inviteShareDesc;
                // With no label loaded, the shared text ends up empty.
                if(shareMsg == null) { shareMsg = ""; }

                // The first "%@" takes the full link and every later one takes the bare code. For
                // example, "Use %@ or code %@" becomes the link followed by "or code" and the
                // code.
                shareMsg = shareMsg.replaceFirst("%@",referralLink)
                        .replace("%@",referralCode);


                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMsg);

                // The chooser lets the user pick the app to share with; it is started from the
                // fragment.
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

            case 11: {
                com.google.android.material.datepicker.l obj = (com.google.android.material.datepicker.l) source;
                int sizes = obj.g;
                if (sizes == 2) {
                    obj.m(1);
                }
                else if (sizes == 1) {
                    obj.m(2);
                }

            }
            return;

            case 12: {
                DialogButtonController obj = (DialogButtonController) source;
                Message message;
                // Picks the message for whichever of the three buttons was clicked, skipping a
                // button whose message is null. Message.obtain sends a copy, so the stored message
                // stays available for a later click.
                if ((clickedView == obj.firstButton) && obj.firstMessage != null) {
                    message = Message.obtain(obj.firstMessage);
                }
                else if ((clickedView == obj.secondButton) && obj.secondMessage != null) {
                    message = Message.obtain(obj.secondMessage);
                }
                else if ((clickedView == obj.thirdButton) && obj.thirdMessage != null) {
                    message = Message.obtain(obj.thirdMessage);
                } else {
                    message = null;
                }
                if (message != null)
                    message.sendToTarget();
                // Runs after every click, even when no button message was sent, posting code 1
                // with the dialog to the controller's handler.
                obj.handler.obtainMessage(1, obj.dialog).sendToTarget();

            }
            return;

            case 13: {
                androidx.appcompat.view.b_2 obj = (androidx.appcompat.view.b_2) source;
                obj.a();
            }
            return;

            case 14: {
                Toolbar obj = (Toolbar) source;
                obj.collapseActionView();

            }
            return;
            case 15: {
                // Here the clicked view, not the target, supplies the item, so the view must be a
                // NavItemView.
                NavItemView obj = (NavItemView) clickedView;
                MenuEntry item = obj.getItemData();
                NavMenuView menuView = (BottomNavMenuView) source;
                // When selectItem returns false, the item is marked checked directly.
                if (!menuView.menu.selectItem(item, menuView.presenter, 0)) {
                    item.setChecked(true);
                }

            }
            return;

            default: {
                // Reached by every kind above 15 and by any negative kind.
                Function0 param = (Function0) source;
                param.invoke();
            }
            return;
        }
    }
}
