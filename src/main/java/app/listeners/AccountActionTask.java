/*
 * Maps a debounced click on an AccountFragment view to one fragment method, picked by the type
 * fixed in the constructor. No state is kept beyond the two final fields, so each view gets its
 * own instance built with its index. Three of the targets, notificationPreferences,
 * showNetworkCoverage and onClickPersonalInformation, can also be run through
 * AccountActionRunnable, with 0, 1 and any other value there.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.AccountFragment;

/**
 * Listener that dispatches AccountFragment actions by index 0 to 24. Any other value, negatives
 * included, opens the help center. Renumbering a case changes the action every existing caller
 * triggers.
 */
public final class AccountActionTask extends DebouncingOnClickListener {
    /**
     * Set once in the constructor, so the same instance always runs the same branch; a view that
     * needs a different action needs a new listener.
     */
    public final int type;
    public final AccountFragment fragment;

    public AccountActionTask(AccountFragment accountFragment, int i) {
        this.type = i;
        this.fragment = accountFragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick from its onClick only while it is
     * enabled, so a second tap that lands before it re-enables on the main thread does not run the
     * action twice.
     */
    @Override
    public final void doClick(View v) {
        switch (this.type) {
            // Each branch returns at once, so exactly one fragment method runs per click.
            case 0:
                this.fragment.loginOrSighUp();
                return;
            case 1:
                this.fragment.onEsimInstallation();
                return;
            case 2:
                this.fragment.showNetworkCoverage();
                return;
            case 3:
                this.fragment.onClickInviteCard();
                return;
            case 4:
                this.fragment.checkMobileNumberVerify();
                return;
            case 5:
                this.fragment.linkSocialAccount();
                return;
            case 6:
                this.fragment.IdentityNumberVerify();
                return;
            case 7:
                this.fragment.onNotificationClick();
                return;
            case 8:
                this.fragment.onViewCashBack();
                return;
            case 9:
                this.fragment.onClickReportCashBack();
                return;
            case 10:
                this.fragment.profileViewView();
                return;
            case 11:
                this.fragment.ondataHistory();
                return;
            case 12:
                this.fragment.onClickUpdatePassword();
                return;
            case 13:
                this.fragment.onClickLanguage();
                return;
            case 14:
                this.fragment.onChatWith();
                return;
            case 15:
                this.fragment.showTerms();
                return;
            case 16:
                this.fragment.showPrivacy();
                return;
            case 17:
                this.fragment.actionRateApp();
                return;
            case 18:
                this.fragment.imageOnClick();
                return;
            case 19:
                this.fragment.logOut();
                return;
            case 20:
                this.fragment.onClickPersonalInformation();
                return;
            case 21:
                this.fragment.onPaymentMethod();
                return;
            case 22:
                this.fragment.notificationPreferences();
                return;
            case 23:
                this.fragment.onClickInvite();
                return;
            case 24:
                this.fragment.onHowCashBackWork();
                return;
            default:
                this.fragment.helpCenter();
                return;
        }
    }
}
