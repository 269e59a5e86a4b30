package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import analytics.Analytics;
import butterknife.OnClick;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.mirarex.travel.hotspot.activity.InstallEsimVideoActivity;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.VideoActivity;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SessionManager;
import eb.e_2;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import travel.eskimo.esim.R;
import app.listeners.CashBackHostFragment;
import app.listeners.CloseClickListener;
import app.listeners.DataClickListener;
import app.listeners.HomeWelcomeClickListener;

public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {
    public ApiClient homePresenter;
    public SessionManager sessionManager;
    public Dialog loadingDialog;
    /**
     * Kept apart from getContext(); onChatWith reads this field, so it must be set before the chat
     * button can be pressed.
     */
    public Context context;

    @OnClick
    public void onChatWith() {
        // The app locale is updated first, and then Freshchat is notified, so the SDK reads the
        // language already applied to the resources.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(sessionManager.getAppLanguage()));
        res.updateConfiguration(conf, res.getDisplayMetrics());
        Freshchat.notifyAppLocaleChange(getContext());

        if (this.sessionManager.isLoggedIn()) {
            // Stays empty when the package lookup fails, so appVersion is then sent as an empty
            // string rather than left out.
            String versionName = "";
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // user info
            HashMap<String, String> customProp = new HashMap<>();

            // If reading the user throws here, account_type and email are left out, but the other
            // properties below are still collected.
            try {
                String accountType = "personal";
                // work_email is added only for work accounts.
                if (this.sessionManager.isLoginWorkAccount()) {
                    accountType = "work";
                    customProp.put("work_email", this.sessionManager.getUser().workerEmail);
                }
                customProp.put("account_type", accountType);
                customProp.put("email", this.sessionManager.getUser().email);
            }catch (Exception e){
                e.printStackTrace();
            }


            // These reads sit outside any try, so getUser() must be non-null whenever isLoggedIn()
            // is true.
            customProp.put("phoneCode", this.sessionManager.getUser().countryCode);
            customProp.put("phoneNumber", this.sessionManager.getUser().mobile);
            // Both names must be non-null for concat to work. For example, "Ann" and "Lee" give
            // "Ann Lee".
            customProp.put("fullName", this.sessionManager.getUser().firstName.concat(" ").concat(this.sessionManager.getUser().lastName));
            customProp.put("preferredLanguage", this.sessionManager.getAppLanguageName());
            // For example, "Google" and "Pixel 7" give "Google Pixel 7".
            customProp.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
            customProp.put("appVersion", versionName);
            customProp.put("os", "Android");

            try {

                // The SDK user is fetched, edited and then set back. Only
                // MethodNotAllowedException is caught, so any other exception escapes the handler.
                FreshchatUser freshchatUser = Freshchat.getInstance(getContext()).getUser();
                freshchatUser.setFirstName(this.sessionManager.getUser().firstName);
                freshchatUser.setLastName(this.sessionManager.getUser().lastName);
                freshchatUser.setEmail(this.sessionManager.getUser().email);
                freshchatUser.setPhone(this.sessionManager.getUser().countryCode, this.sessionManager.getUser().mobile);

                Freshchat.getInstance(getContext()).setUser(freshchatUser);
                Freshchat.getInstance(getContext()).setUserProperties(customProp);
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }

        // Runs for guests too, so the push token is registered whatever the login state. Its
        // failure does not block opening the FAQs.
        try {
            Freshchat.getInstance(getContext()).setPushRegistrationToken(this.sessionManager.getUserFcmToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Freshchat.showFAQs(context.getApplicationContext());
    }

    @OnClick
    public void onClickBookHowItWork() {
        // Needs the host to be a MainActivity; a different host or a detached fragment ends in the
        // catch.
        try {
            ((MainActivity) getActivity()).prepareForSubPage();
            Bundle bundle = new Bundle();
            Fragment fragment = new CashBackHostFragment();
            fragment.setArguments(bundle);
            ((MainActivity) getActivity()).replaceFragment(fragment, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickInstallEsimVideo() {
        try {
            // Tracking has its own try so that a failure here never stops the video screen from
            // opening. Logged-out users send an empty referral code and "false" for both flags.
            // Booleans become "true" or "false" through + "".
            if (AppState.userDetails != null)
                com.bumptech.glide.c_2.a0(getContext(),
                        AppState.userDetails.userReferralCode,
                        "event_open_install_esim_video",
                        "logged_in",
                        "",
                        AppState.userDetails.hasUsedDataPlan + "",
                        AppState.userDetails.isHasDataPlan + "");
            else
                com.bumptech.glide.c_2.a0(getContext(),
                        "",
                        "event_open_install_esim_video",
                        "logged_out",
                        "",
                        "false",
                        "false");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getContext(), InstallEsimVideoActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickIntroVideo() {
        try {
            // Same pattern as the install video: tracking is isolated from navigation.
            if (AppState.userDetails != null)
                com.bumptech.glide.c_2.a0(getContext(),
                        AppState.userDetails.userReferralCode,
                        "event_open_eskimo_intro_video",
                        "logged_in",
                        "",
                        AppState.userDetails.hasUsedDataPlan + "",
                        AppState.userDetails.isHasDataPlan + "");
            else
                com.bumptech.glide.c_2.a0(getContext(),
                        "",
                        "event_open_eskimo_intro_video",
                        "logged_out",
                        "",
                        "false",
                        "false");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the redeem flow, so it also logs action_type "vouchers_clicked".
     */
    @OnClick
    public void onClickSeeAll() {
        onClickRedeemCard();
    }

    @OnClick
    public void onClickVoucherView() {
        onClickRedeemCard();
    }

    @OnClick
    public void onClickInvite() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "refer_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Guests are sent through LoginActivity, and the next_activity extra names the screen they
        // were headed for.
        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("next_activity", "InviteActivity");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent intent = new Intent(getActivity(), InviteActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick
    public void onClickSearch() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "search_bar");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getActivity(), SearchDataPlanActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the same action_type as onClickSearch, so analytics cannot tell the toolbar and the
     * search bar apart.
     */
    @OnClick
    public void onClickSearchToolBar() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "search_bar");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getActivity(), SearchDataPlanActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickLogin() {
        try {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("next_activity", "HOME");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickRedeemCard() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "vouchers_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent before the branch, on every tap, using the session token. A user object must
        // therefore exist even when no referral code is stored.
        homePresenter.postVoucherGiftPromoInfo(sessionManager.getUser().token);

        // With no stored referral code, the flow goes straight to code entry. Otherwise a sheet
        // offers to redeem the stored code. getReferralCode() must not return null.
        if (sessionManager.getReferralCode().isEmpty()) {
            try {
                Intent intent = new Intent(getActivity(), RedeemDataPlanEnterCodeActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Read once when the sheet opens, so the continue handler uses that value.
            String referralCode = sessionManager.getReferralCode();
            final e_2 mBottomSheetDialog;

            mBottomSheetDialog = new e_2(getContext(), R.style.TransparentBottomSheetDialogTheme);
            View sheetView = getLayoutInflater().inflate(R.layout.redemption_dialog, null);
            mBottomSheetDialog.setContentView(sheetView);
            // Back presses and outside taps do not close the sheet, so the button handlers are the
            // only way out.
            mBottomSheetDialog.setCancelable(false);

            TextView btnContinue = mBottomSheetDialog.findViewById(R.id.btn_continue);
            TextView btnHaveAnother = mBottomSheetDialog.findViewById(R.id.btn_have_another);
            TextView btnGoBack = mBottomSheetDialog.findViewById(R.id.btn_go_back);
            TextView txtNote = mBottomSheetDialog.findViewById(R.id.txt_note);
            TextView txtFreeDataDescription = mBottomSheetDialog.findViewById(R.id.textView27);
            // Each text comes from AppState.languageContents, which must be non-null. Any field
            // that is null falls back to the bundled string.
            txtNote.setText(AppState.languageContents.redeemPopupTitle == null ? getString(R.string.txt_redemtion) : AppState.languageContents.redeemPopupTitle);
            txtFreeDataDescription.setText(AppState.languageContents.redeemPopupDesc == null ? getString(R.string.txt_redemtion_desc) : AppState.languageContents.redeemPopupDesc);
            btnContinue.setText(AppState.languageContents.redeemContinue == null ? getString(R.string.txt_continue_to_redeem) : AppState.languageContents.redeemContinue);
            btnHaveAnother.setText(AppState.languageContents.redeemHaveAnother == null ? getString(R.string.txt_have_another_code) : AppState.languageContents.redeemHaveAnother);
            btnGoBack.setText(AppState.languageContents.redeemBack == null ? getString(R.string.go_back) : AppState.languageContents.redeemBack);

            btnContinue.setOnClickListener(new DataClickListener(this, mBottomSheetDialog, referralCode, 3));
            btnHaveAnother.setOnClickListener(new HomeWelcomeClickListener(this, mBottomSheetDialog, 0));
            btnGoBack.setOnClickListener(new CloseClickListener(mBottomSheetDialog, 13));
            if (!mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        }
    }

    @OnClick
    public void onClickTransferCard() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "transfer_data_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        openShareDataScreen();
    }

    @OnClick
    public void goFreeCodeDetail() {
        try {
            // The loading dialog is shown before the request, and nothing in this method hides it.
            loadingDialog.show();
            String code = AppState.defaultGiftCode.code;
            String languageId = sessionManager.getAppLanguageId();
            // clear the previous details before requesting new ones
            AppState.giftCodeDetails = null;
            // The result arrives asynchronously through ResponseCallback on homePresenter.
            // AppState.defaultGiftCode must be set before this runs.
            homePresenter.apiService.getGiftCodeCodeDetails(code, languageId).enqueue(new ResponseCallback(homePresenter, 17));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
