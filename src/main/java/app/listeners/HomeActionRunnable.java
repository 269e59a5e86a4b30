/*
 * Runs one home-screen action, picked by an integer code, on a HomeFragment. An action either
 * opens an activity with a slide animation, asks the fragment to invite or redeem, pushes a screen
 * into the fragment's account host, or switches MainActivity to the data or reward tab and
 * replaces its content with a new host fragment. Many codes repeat the same action, so a caller
 * can use any code of a group. The arguments bundle given to CashBackHostFragment decides what
 * that screen opens to.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.fragment.NotificationPreferencesFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

import app.prefs2.BundleUtils;
import travel.eskimo.esim.R;

public final class HomeActionRunnable implements Runnable {
    public final int action;
    public final HomeFragment fragment;

    /**
     * The fragment is kept by reference, so each run sees its current state, such as
     * sessionManager and accountHomeFragment.
     */
    public HomeActionRunnable(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Codes 0 to 24 have their own branches, and any other value takes the default, which
        // invites.
        switch (action) {
            case 0: {
                HomeFragment fragment = this.fragment;
                try {
                    // Codes 0 and 21 run the same steps, opening RedeemDataPlanEnterCodeActivity.
                    Intent intent = new Intent(fragment.context, RedeemDataPlanEnterCodeActivity.class);
                    fragment.context.startActivity(intent);
                    // The animation override applies to the activity start just made, so it has to
                    // follow startActivity; the try block also catches a NullPointerException when
                    // the fragment has no activity.
                    fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                try {
                    // Codes 1 and 20 share this branch: a logged-in user goes to InboxActivity,
                    // anyone else to LoginActivity with an empty next_activity extra.
                    if (fragment.sessionManager.isLoggedIn()) {
                        fragment.startActivity(new Intent(fragment.getContext(), InboxActivity.class));
                        fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "");
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Codes 2 and 4 have no try block, so an exception from showFragment reaches whoever
            // called run().
            case 2: {
                // The call_from_home marker travels in the new screen's arguments; codes 2 and 4
                // differ only in which fragment is pushed.
                Bundle bundle1 = BundleUtils.bundleOf("call_from_home", "call_from_home");
                NotificationPreferencesFragment fragment1 = new NotificationPreferencesFragment();
                fragment1.setArguments(bundle1);
                // showFragment is called on accountHomeFragment, so that field must be set on the
                // home fragment.
                this.fragment.accountHomeFragment.showFragment(fragment1, true, true);
                break;
            }
            case 3: {
                try {
                    // Codes 3 and 19 and the default wrap onClickInvite in try, while codes 5, 10
                    // and 24 call it bare and let an exception propagate.
                    this.fragment.onClickInvite();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                Bundle bundle = BundleUtils.bundleOf("call_from_home", "call_from_home");
                PersonalInformationFragment fragment1 = new PersonalInformationFragment();
                fragment1.setArguments(bundle);
                this.fragment.accountHomeFragment.showFragment(fragment1, true, true);
                break;
            }
            case 5: {
                this.fragment.onClickInvite();
                break;
            }
            case 6: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectDataTab();
                ((MainActivity) fragment.getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                break;
            }
            case 7: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                // Codes 7 and 12 pass no arguments; CashBackHostFragment.onCreateView then makes
                // an empty bundle, so its child receives only the call_from_home marker.
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 8: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                Bundle bundle1 = new Bundle();
                // Only code 8 sets open_cb_balance_page_view, which reaches
                // CashBackWithdrowFragment together with call_from_home because the host forwards
                // its own arguments.
                bundle1.putString("open_cb_balance_page_view", "open_cb_balance_page_view");
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                cashBackHostFragment.setArguments(bundle1);
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 9:
                // Code 9 is the only code that calls onClickRedeemCard, and it does so without a
                // try block.
                this.fragment.onClickRedeemCard();
                break;
            case 10:
                this.fragment.onClickInvite();
                break;
            case 11: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectDataTab();
                ((MainActivity) fragment.getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                break;
            }
            case 12: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 13: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectDataTab();
                ((MainActivity) fragment.getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                break;
            }
            case 14: {
                Fragment fragment = this.fragment;
                try {
                    // Codes 14 and 16 open DataHistoryActivity through the fragment's Context; a
                    // null activity or context ends in the catch block.
                    Intent intent = new Intent(fragment.getActivity(), DataHistoryActivity.class);
                    fragment.getContext().startActivity(intent);
                    fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 15: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectDataTab();
                ((MainActivity) fragment.getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                break;
            }
            case 16: {
                Fragment fragment = this.fragment;
                try {
                    Intent intent = new Intent(fragment.getActivity(), DataHistoryActivity.class);
                    fragment.getContext().startActivity(intent);
                    fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 17: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                Bundle bundle1 = new Bundle();
                // Codes 17 and 22 pass notification_event_key set to status_tab, which the host
                // forwards to CashBackWithdrowFragment along with call_from_home.
                bundle1.putString("notification_event_key", "status_tab");
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                cashBackHostFragment.setArguments(bundle1);
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 18: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                Bundle bundle1 = new Bundle();
                // Codes 18 and 23 pass an empty bundle, which gives the same child arguments as
                // codes 7 and 12, since the host adds call_from_home to whatever bundle it gets.
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                cashBackHostFragment.setArguments(bundle1);
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 19: {
                try {
                    this.fragment.onClickInvite();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 20: {
                HomeFragment fragment = this.fragment;
                try {
                    if (fragment.sessionManager.isLoggedIn()) {
                        fragment.startActivity(new Intent(fragment.getContext(), InboxActivity.class));
                        fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "");
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 21: {
                HomeFragment fragment = this.fragment;
                try {
                    Intent intent = new Intent(fragment.context, RedeemDataPlanEnterCodeActivity.class);
                    fragment.context.startActivity(intent);
                    fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 22: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                Bundle bundle1 = new Bundle();
                bundle1.putString("notification_event_key", "status_tab");
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                cashBackHostFragment.setArguments(bundle1);
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 23: {
                Fragment fragment = this.fragment;
                ((MainActivity) fragment.getActivity()).selectRewardTab();
                Bundle bundle1 = new Bundle();
                CashBackHostFragment cashBackHostFragment = new CashBackHostFragment();
                cashBackHostFragment.setArguments(bundle1);
                ((MainActivity) fragment.getActivity()).replaceFragment(cashBackHostFragment, false, false);
                break;
            }
            case 24:
                this.fragment.onClickInvite();
                break;
            default:
                // Any code above 24 or below 0 ends here.
                try {
                    this.fragment.onClickInvite();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
