/*
 * Runs one of three AccountFragment actions chosen by the int given at construction, for code that
 * posts it as a Runnable: 0 opens notification preferences, 1 shows network coverage, and any
 * other value opens personal information.
 */
package app.listeners;

import com.mirarex.travel.hotspot.fragment.AccountFragment;

public final class AccountActionRunnable implements Runnable {
    public final int type;
    public final AccountFragment fragment;

    public AccountActionRunnable(AccountFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.fragment.notificationPreferences();
                return;
            case 1:
                this.fragment.showNetworkCoverage();
                return;
            default:
                this.fragment.onClickPersonalInformation();
                return;
        }
    }
}
