/*
 * Handles a click on a home campaign dialog. It closes the dialog and marks the campaign promo
 * closed using the primary string. It then refreshes promo info with the session user's token and
 * navigates to the page named by the secondary string. Both type branches run the same four steps
 * in the same order.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.mirarex.travel.hotspot.fragment.HomeFragment;

public final class HomeDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment fragment;
    public final String primary;
    public final String secondary;
    public final int type;

    public HomeDialogClickListener2(HomeFragment fragment, Dialog dialog, String primary, String secondary, int i) {
        this.type = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Order matters for what the user sees: the dialog is gone and the promo marked
                // closed before the refresh is requested and the page changes.
                this.dialog.dismiss();
                String primaryValue = this.primary;
                HomeFragment.closeCampaignPromo(this.fragment, primaryValue);
                // The refresh is requested before navigation, with the token taken from the
                // session's current user.
                this.fragment.homePresenter.refreshHomePromoInfo(this.fragment.sessionManager.getUser().token);
                HomeFragment.navigateToPage(this.fragment, this.secondary);
                return;
            default:
                this.dialog.dismiss();
                String primaryText = this.primary;
                HomeFragment.closeCampaignPromo(this.fragment, primaryText);
                this.fragment.homePresenter.refreshHomePromoInfo(this.fragment.sessionManager.getUser().token);
                HomeFragment.navigateToPage(this.fragment, this.secondary);
                return;
        }
    }
}
