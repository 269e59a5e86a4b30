/*
 * Handles clicks on the data tab and the home screen, with the type choosing both the action and
 * how the untyped target and extra are cast. Type 0 expands or collapses a section on
 * DataInitFragment, and types 1 and 2 act on data plans through the fragment's walletRepository.
 * Types 3 and 4 and the default act on HomeFragment promos and gifts. Each branch reads and writes
 * the fragment's fields directly and hands network work to ApiClient calls, so this class keeps no
 * state of its own.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.Gift250MB;
import com.mirarex.travel.hotspot.model.MobileUserDetails;

import app.device.AppHelper;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PromoCodeCallback;
import app.core2.ResponseCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import travel.eskimo.esim.R;

public final class DataClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    /**
     * What target and extra mean depends on type; a mismatched pair fails with ClassCastException
     * when the click arrives, not at construction.
     */
    public final Object target;
    public final Object extra;

    public DataClickListener(Fragment fragment, Object target, Object extra, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // For type 0, target is the collapsible LinearLayout and extra is the arrow
                // ImageView, and the fragment's expanded flag records which way the next click
                // goes.
                LinearLayout linearLayout = (LinearLayout) this.target;
                DataInitFragment dataInitFragment = (DataInitFragment) this.fragment;
                ImageView imageView = (ImageView) this.extra;
                if (!dataInitFragment.expanded) {
                    dataInitFragment.expanded = true;
                    linearLayout.setVisibility(View.VISIBLE);
                    // Posting places the runnable on the view's message queue, so it runs only
                    // after this click handler has returned.
                    linearLayout.post(new ViewActionRunnable(linearLayout, 1));
                    // The arrow turns from 0 to 180 degrees over 300 ms, the same span the
                    // collapse uses below, and turns back when the section collapses.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, 180.0f);
                    ofFloat.setDuration(300L);
                    ofFloat.start();
                    return;
                }
                dataInitFragment.expanded = false;
                // The current measured height is where the collapse starts, so
                // CollapseExpandAnimation type 0 shrinks from what is on screen down to zero.
                int measuredHeight = linearLayout.getMeasuredHeight();
                Animation collapseExpandAnimation = new CollapseExpandAnimation(linearLayout, measuredHeight, 0);
                collapseExpandAnimation.setDuration(300L);
                linearLayout.startAnimation(collapseExpandAnimation);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView, "rotation", 180.0f, 0.0f);
                ofFloat2.setDuration(300L);
                ofFloat2.start();
                return;
            // Type 1 activates a wallet. The target is the BottomSheetDialog dialog and the extra is the chosen
            // DataWallet.
            case 1:
                DataInitFragment dataInitFragment2 = (DataInitFragment) this.fragment;
                ((BottomSheetDialog) this.target).dismiss();
                try {
                    if (!dataInitFragment2.progressDialog.isShowing()) {
                        dataInitFragment2.progressDialog.show();
                    }
                    // The wallet is stored on the fragment before any request, because the
                    // verified path below reads its id from there.
                    dataInitFragment2.selectedWallet = (DataWallet) this.extra;
                    MobileUserDetails mobileUserDetails = AppState.userDetails;
                    // Missing user details are treated like an unverified number, so the
                    // verification check runs instead of activation.
                    if (mobileUserDetails == null || !mobileUserDetails.isMobileNumberVerified) {
                        AppHelper appHelper = dataInitFragment2.esimHelper;
                        FragmentActivity activity = dataInitFragment2.getActivity();
                        appHelper.getClass();
                        // With a network, only the verification status is requested here; this
                        // branch does not start activation of the selected wallet.
                        if (AppHelper.isNetworkAvailable(activity)) {
                            dataInitFragment2.progressDialog.show();
                            dataInitFragment2.walletRepository.checkIsMobileVerified(dataInitFragment2.userSession.getUser().token);
                            return;
                        }
                        // Without a network, the spinner is dismissed and a no-connection dialog
                        // is shown, so no request is sent.
                        AppHelper appHelper2 = dataInitFragment2.esimHelper;
                        FragmentActivity activity2 = dataInitFragment2.getActivity();
                        appHelper2.getClass();
                        dataInitFragment2.progressDialog.dismiss();
                        AppHelper.showNoConnectionDialog(activity2);
                        return;
                    }
                    // Verified users go straight to activating the plan, keyed by the session
                    // token and the chosen wallet's id.
                    dataInitFragment2.walletRepository.checkActivationDataPlan(dataInitFragment2.userSession.getUser().token, dataInitFragment2.selectedWallet.id);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // For type 2, target is the Dialog to close and extra is the String passed to
                // addDataPlan.
                DataInitFragment dataInitFragment3 = (DataInitFragment) this.fragment;
                ((Dialog) this.target).dismiss();
                MobileUserDetails mobileUserDetails2 = AppState.userDetails;
                // Adding a plan requires the eSIM to be activated; without user details or
                // activation, the compatibility dialog opens and nothing is sent.
                if (mobileUserDetails2 == null || !mobileUserDetails2.esimActivated) {
                    DataInitFragment.showDeviceNotCompatibleDialog(dataInitFragment3, true);
                    return;
                }
                if (!dataInitFragment3.progressDialog.isShowing()) {
                    dataInitFragment3.progressDialog.show();
                }
                ApiClient apiClient = dataInitFragment3.walletRepository;
                String str = dataInitFragment3.userSession.getUser().token;
                String str2 = (String) this.extra;
                apiClient.service.addDataPlan("Bearer ".concat(str), str2).enqueue(new ResponseCallback(apiClient, 24));
                return;
            case 3:
                ((BottomSheetDialog) this.target).dismiss();
                // For type 3, the promo info is posted before the activity starts, so it is sent
                // even if starting RedeemDataPlanEnterCodeActivity throws.
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                homeFragment.homePresenter.postVoucherGiftPromoInfo(homeFragment.sessionManager.getUser().token);
                try {
                    Intent intent = new Intent(homeFragment.getActivity(), RedeemDataPlanEnterCodeActivity.class);
                    // The extra String is passed to the code-entry screen under the
                    // "referral_code" key.
                    intent.putExtra("referral_code", (String) this.extra);
                    homeFragment.getContext().startActivity(intent);
                    homeFragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 4:
                ((Dialog) this.target).dismiss();
                HomeFragment.closeCampaignPromo((HomeFragment) this.fragment, (String) this.extra);
                return;
            // Any other type redeems the signup gift. The target is a Gift250MB and the extra is
            // the BottomSheetDialog dialog, which is dismissed only after the request is enqueued.
            default:
                HomeFragment homeFragment2 = (HomeFragment) this.fragment;
                if (!homeFragment2.loadingDialog.isShowing()) {
                    homeFragment2.loadingDialog.show();
                }
                // The request body carries the gift code, the fields added by
                // ActivityUtils.addJsonProperties, and empty dataPlanId and id values.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("giftCode", ((Gift250MB) this.target).signupGiftCode);
                ActivityUtils.addJsonProperties(homeFragment2.sessionManager, jsonObject, "languageId", "giftCodeId", "");
                jsonObject.addProperty("dataPlanId", "");
                jsonObject.addProperty("id", "");
                ApiClient apiClient2 = homeFragment2.homePresenter;
                String str3 = "bearer ".concat(homeFragment2.sessionManager.getUser().token);
                apiClient2.getClass();
                CustomerClicks customerClicks = AppState.customerClicks;
                apiClient2.service.redeemPromoCode(str3, jsonObject).enqueue(new PromoCodeCallback(apiClient2, 1));
                ((BottomSheetDialog) this.extra).dismiss();
                return;
        }
    }
}
