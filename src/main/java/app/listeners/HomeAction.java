/*
 * Maps one debounced click on the home screen to one of nineteen HomeFragment actions, chosen by
 * the type fixed at construction. One listener class can therefore be bound to many home buttons,
 * each created with its own number. The fragment methods take no arguments, so each action reads
 * whatever state it needs from the fragment itself.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.HomeFragment;

public final class HomeAction extends DebouncingOnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeAction(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void doClick(View v) {
        // The numbers are a contract with whoever builds this listener: renumbering a case changes
        // which action an existing button fires.
        switch (this.type) {
            case 0:
                this.fragment.onClickSeeAll();
                return;
            case 1:
                this.fragment.onNotificationClick();
                return;
            case 2:
                this.fragment.onClickRedeemCard();
                return;
            case 3:
                this.fragment.onClickVoucherView();
                return;
            case 4:
                this.fragment.onClickTransferCard();
                return;
            case 5:
                this.fragment.onClickInstallEsimVideo();
                return;
            case 6:
                this.fragment.onClickIntroVideo();
                return;
            case 7:
                this.fragment.onClickBookHowItWork();
                return;
            case 8:
                this.fragment.actionRateApp();
                return;
            case 9:
                this.fragment.onChatWith();
                return;
            case 10:
                this.fragment.onClickLogin();
                return;
            case 11:
                this.fragment.onClickSearch();
                return;
            case 12:
                this.fragment.onClickSearchToolBar();
                return;
            case 13:
                this.fragment.goFreeCodeDetail();
                return;
            case 14:
                this.fragment.selectPopularPlan();
                return;
            case 15:
                this.fragment.selectRegionalPlan();
                return;
            case 16:
                this.fragment.selectTopFixedPlan();
                return;
            case 17:
                this.fragment.selectTopRegional();
                return;
            // Any type above 17 or below 0 lands here. For example, 18 or -1 both open the invite
            // flow instead of failing.
            default:
                this.fragment.onClickInvite();
                return;
        }
    }
}
