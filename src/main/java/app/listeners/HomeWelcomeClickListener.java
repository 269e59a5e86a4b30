/*
 * Handles buttons on the home welcome bottom sheet. Type 0 closes the sheet, refreshes promo info
 * and opens the code-redeem screen with a slide-in. Type 1 closes the sheet and opens mobile
 * verification through the fragment's activity launcher. Any other type logs a referral analytics
 * event, closes the sheet and starts the invite flow.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mirarex.travel.hotspot.activity.MobileVerificationActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;

import java.util.Date;
import java.util.HashMap;

import analytics.Analytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class HomeWelcomeClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final HomeFragment fragment;
    public final int type;

    public HomeWelcomeClickListener(HomeFragment fragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.fragment = fragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                bottomSheetDialog.dismiss();
                // The promo refresh is requested before the redeem screen opens. If opening it
                // throws, the error is printed and the user stays on home with the sheet already
                // closed.
                homeFragment.homePresenter.refreshHomePromoInfo(homeFragment.sessionManager.getUser().token);
                try {
                    Intent intent = new Intent(homeFragment.getActivity(), RedeemDataPlanEnterCodeActivity.class);
                    homeFragment.getContext().startActivity(intent);
                    homeFragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                bottomSheetDialog.dismiss();
                Intent intent2 = new Intent(homeFragment.getActivity(), MobileVerificationActivity.class);
                // resolveActivity returns null when no activity can handle the intent, so launch
                // is skipped. The slide transition below still runs either way.
                if (intent2.resolveActivity(homeFragment.getActivity().getPackageManager()) != null) {
                    homeFragment.binding.launch(intent2, new androidx.compose.animation.core.g0_2(8));
                }
                homeFragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                return;
            default:
                try {
                    HashMap hashMap = new HashMap();
                    hashMap.put("action_type", "learn_more_referral");
                    // A failed analytics call is printed and ignored, so the sheet still closes
                    // and the invite still starts.
                    Analytics.client.capture("event_welcome_modal_action", null, hashMap, null, null, null, new Date());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                bottomSheetDialog.dismiss();
                // This is the same call HomeAction makes for any type outside 0 to 17.
                homeFragment.onClickInvite();
                return;
        }
    }
}
