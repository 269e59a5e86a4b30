/*
 * Handles the buttons of a welcome bottom sheet shown over DataInitFragment, with the type picking
 * the button. Types 0 and 1 both open data buying, and 2 and 3 launch mobile and identity
 * verification through the fragment's activityLauncher. Type 5 logs a coupon event and shows
 * AccountHomeFragment, and the default logs a referral event and opens InviteActivity. Every
 * branch dismisses the sheet before any screen change.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

import java.util.Date;
import java.util.HashMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import analytics.Analytics;

import travel.eskimo.esim.R;

public final class WelcomeModalClickListener implements View.OnClickListener {
    public final int type;
    public final DataInitFragment fragment;
    public final BottomSheetDialog dialog;

    public WelcomeModalClickListener(DataInitFragment fragment, BottomSheetDialog dialog, int i) {
        this.type = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 behave the same: dismiss the sheet, then call onClickBuyData.
                this.dialog.dismiss();
                this.fragment.onClickBuyData();
                return;
            case 1:
                this.dialog.dismiss();
                this.fragment.onClickBuyData();
                return;
            case 2:
                this.dialog.dismiss();
                DataInitFragment dataInitFragment = this.fragment;
                dataInitFragment.getClass();
                Intent intent = new Intent(dataInitFragment.getActivity(), MobileVerificationActivity.class);
                // resolveActivity returns null when no installed activity handles the intent, and
                // the launch is then skipped.
                if (intent.resolveActivity(dataInitFragment.getActivity().getPackageManager()) != null) {
                    dataInitFragment.activityLauncher.launch(intent, new androidx.compose.animation.core.g0_2(5));
                }
                dataInitFragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                return;
            case 3:
                this.dialog.dismiss();
                DataInitFragment dataInitFragment2 = this.fragment;
                Intent intent2 = new Intent(dataInitFragment2.getActivity(), IdentityVerificationActivity.class);
                if (intent2.resolveActivity(dataInitFragment2.getActivity().getPackageManager()) != null) {
                    dataInitFragment2.activityLauncher.launch(intent2, new androidx.compose.runtime.snapshots.k(this, 2));
                    dataInitFragment2.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                }
                return;
            case 4:
                this.dialog.dismiss();
                try {
                    this.fragment.getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                try {
                    HashMap hashMap = new HashMap();
                    // The analytics capture has its own try, so a failure there is printed and the
                    // dismissal and navigation still run.
                    hashMap.put("action_type", "coupon_clicked");
                    // The capture receives the event name, the property map and the current time,
                    // with null for the other arguments.
                    Analytics.instance.capture("event_welcome_modal_action", null, hashMap, null, null, null, new Date());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                this.dialog.dismiss();
                // The "scroll_to_buy2" argument is set on the new fragment before it is shown; its
                // key and value are the same string.
                Fragment newInstance = new AccountHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("scroll_to_buy2", "scroll_to_buy2");
                newInstance.setArguments(bundle);
                ((MainActivity) this.fragment.getActivity()).showFragment(newInstance, false, false);
                return;
            default:
                DataInitFragment dataInitFragment3 = this.fragment;
                try {
                    HashMap hashMap2 = new HashMap();
                    // The event name is the same as in the coupon branch; only the action_type
                    // value tells the two apart.
                    hashMap2.put("action_type", "learn_more_referral");
                    Analytics.instance.capture("event_welcome_modal_action", null, hashMap2, null, null, null, new Date());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                this.dialog.dismiss();
                // Starting InviteActivity has its own try, so a failure there is printed after the
                // event has been logged and the sheet closed.
                try {
                    dataInitFragment3.startActivity(new Intent(dataInitFragment3.getActivity(), InviteActivity.class));
                    dataInitFragment3.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
