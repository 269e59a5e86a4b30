package tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.activity.MainActivity;

import app.listeners.AccountMainFragment;

/**
 * Runs one delayed job picked by its kind. Kind 4 opens the account tab from a home fragment and
 * hands the pending page on to the account host as the key that host reads.
 */
public final class DelayedAccountRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;
    public final String pending;
    public final boolean animate;
    /** The token refresher a delayed refresh works on; read by the token refresh failure path. */
    public Object tokenRefresher;

    public DelayedAccountRunnable(int kind, Fragment fragment, String pending, boolean animate) {
        this.kind = kind;
        this.fragment = fragment;
        this.pending = pending;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        try {
            MainActivity activity = (MainActivity) fragment.getActivity();
            AccountMainFragment accountFragment = new AccountMainFragment();
            String key = accountKey(pending);
            if (key != null) {
                Bundle bundle = new Bundle();
                bundle.putString(key, key);
                accountFragment.setArguments(bundle);
            }
            activity.accountFragment = accountFragment;
            activity.selectAccountTab();
            activity.replaceFragment(accountFragment, false, animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The page names the home screen routes by, turned into the keys the account host reads.
    static String accountKey(String page) {
        switch (page == null ? "" : page) {
            case "FAQ_page": return "open_faq_view";
            case "TOS_page": return "open_tos_view";
            case "PP_page": return "open_pp_view";
            case "Network_coverage_page": return "open_network_view";
            case "EKYC_page": return "open_ekyc_view";
            default: return null;
        }
    }
}
