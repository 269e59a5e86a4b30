package com.mirarex.travel.hotspot.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.core.TaggedHandler;
import app.device.AppHelper;
import links.DeepLinkClient;
import app.listeners.AccountHomeFragment;
import app.listeners.CloseClickListener;
import app.listeners.DeepLinkHandler;
import app.listeners.HomeDialogShowListener;
import app.listeners.HomeShareClickListener;
import app.listeners.HomeWelcomeClickListener;
import app.listeners.ViewActionRunnable;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.VersionDetail;

import java.util.Date;
import java.util.HashMap;
import org.json.JSONObject;

import travel.eskimo.esim.R;

public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    public Context context;
    public ApiClient homePresenter;
    public AccountHomeFragment callbackHolder;
    public AppHelper analyticsTracker;
    public UserPreferences sessionManager;
    public boolean hasLoaded = false;
    public boolean branchMetadataReceived = false;

    @BindView(R.id.txtReginal)
    TextView txtReginal;
    @BindView(R.id.txtPopular)
    TextView txtPopular;
    @BindView(R.id.liRegionalSection)
    LinearLayout liRegionalSection;
    @BindView(R.id.liFixedPlanSection)
    LinearLayout liFixedPlanSection;
    @BindView(R.id.btnRegional)
    MaterialCardView btnRegional;
    @BindView(R.id.btnPopular)
    MaterialCardView btnPopular;
    @BindView(R.id.btnTopRegional)
    MaterialCardView btnTopRegional;
    @BindView(R.id.btnTopPopular)
    MaterialCardView btnTopPopular;
    @BindView(R.id.txtTopReginal)
    TextView txtTopReginal;
    @BindView(R.id.txtTopPopular)
    TextView txtTopPopular;


    public final String defaultValue;

    public String referralCode;
    public String code;
    public Dialog loadingDialog;
    public boolean isDataLoaded;
    public String currentTab;
    public String category;
    public TaggedHandler giftCodeHelper;
    public String pendingDeepLink;
    public String lastEventKey;

    public final ActivityResultLauncher<String> permissionLauncher;

    /**
     * Only API 33 and above treat POST_NOTIFICATIONS as a runtime permission, so older devices
     * never see the prompt. The launcher fires only while the permission is still missing, and any
     * failure is logged and ignored.
     */
    public final void requestNotificationPermission() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (ContextCompat.checkSelfPermission(
                        getContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {

                    // This shows the system dialog automatically
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Selecting the fixed plan tab clears AppState.isGiftCodeApplied. The inline and top selectors
     * are recolored as pairs so both copies of the tab bar always show the same selection.
     */
    @OnClick(R.id.btnPopular)
    public void selectPopularPlan(){
        AppState.isGiftCodeApplied = false;
        btnPopular.setCardBackgroundColor(getResources().getColor(R.color.colorBlue07, context.getTheme()));
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorBlue07, btnTopPopular);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnRegional);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnTopRegional);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtTopPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtTopReginal);


        liFixedPlanSection.setVisibility(View.VISIBLE);
        liRegionalSection.setVisibility(View.GONE);
    }

    /**
     * Mirror of selectPopularPlan that sets AppState.isGiftCodeApplied to true and reports an
     * analytics click first. A failed capture is logged and does not stop the tab switch.
     */
    @OnClick(R.id.btnRegional)
    public void selectRegionalPlan(){
        try {
            HashMap<String,String> dic=new HashMap<String,String>();
            dic.put("action_type","switch_to_unlimited_data");
            Analytics.instance.capture("event_home_click", null, dic, null, null,null, new Date());

        }catch (Exception e){
            e.printStackTrace();
        }
        AppState.isGiftCodeApplied = true;
        btnRegional.setCardBackgroundColor(getResources().getColor(R.color.colorBlue07, context.getTheme()));
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorBlue07, btnTopRegional);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnPopular);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnTopPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtTopReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtTopPopular);


        liRegionalSection.setVisibility(View.VISIBLE);
        liFixedPlanSection.setVisibility(View.GONE);

    }

    /**
     * The top selectors delegate so both bars share one code path. Selection logic belongs in the
     * two methods above.
     */
    @OnClick(R.id.btnTopPopular)
    public void selectTopFixedPlan(){
        selectPopularPlan();
    }
    @OnClick(R.id.btnTopRegional)
    public void selectTopRegional(){
        selectRegionalPlan();
    }

    // Shows the welcome sheet, the version dialog or starts the pending referral / campaign check on app open.
    public final void showHomeDialogs(boolean isFromDynamicLInk) {
        // Branches are checked in order and only the first match runs. A pending AppState.gson
        // payload wins over everything else. The four later branches all require the "is_app_open"
        // preference, which is set to false at the end of every call, so they can fire at most
        // once per app open.
        if (AppState.gson != null) {
            requestNotificationPermission();
            BottomSheetDialog bottomSheetDialog;
            bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.new_user_welcome_dialog, null);

            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.setCancelable(true);

            // View.post queues the action until the sheet view is attached, so it runs after the
            // dialog content is in place.
            sheetView.post(new ViewActionRunnable(sheetView, 2));

            bottomSheetDialog.setOnShowListener(new HomeDialogShowListener(this, bottomSheetDialog, 1));

            try {
                Analytics.instance.screen("welcome_modal", null);

            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView txtHeader = bottomSheetDialog.findViewById(R.id.header);

            TextView title = bottomSheetDialog.findViewById(com.appsflyer.R.id.title);

            ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);

            TextView txtLeran = bottomSheetDialog.findViewById(R.id.txt_learn_more);

            TextView txtSubTitle = bottomSheetDialog.findViewById(R.id.sub_title);

            TextView txtCodeDetails = bottomSheetDialog.findViewById(R.id.txt_code_detail);
            TextView txtReferSignup = bottomSheetDialog.findViewById(R.id.txt_new_signup);
            TextView txtBonusTitle = bottomSheetDialog.findViewById(R.id.txt_bonus_title);
            TextView txtBonusDesc = bottomSheetDialog.findViewById(R.id.txt_bonus_desc);
            TextView txtTicketTitle = bottomSheetDialog.findViewById(R.id.txt_ticket_title);
            TextView txtInvite = bottomSheetDialog.findViewById(R.id.txt_invite);
            MaterialCardView btnInvite = bottomSheetDialog.findViewById(R.id.btn_invite);
            ConstraintLayout ticketView = bottomSheetDialog.findViewById(R.id.ticket_view);

            try {
                if (AppState.gson != null) {
                    // All five keys must be present. Otherwise the layout's default texts stay and
                    // the ticket view remains visible.
                    if (AppState.gson.has("firstName") && AppState.gson.has("welcomePromoCode") && AppState.gson.has("balance") && AppState.gson.has("hasPurchasedDataplan") && AppState.gson.has("isSignUP")) {
                        // JsonElement.toString() keeps the JSON quotes, so a name stored as Ana
                        // arrives as "\"Ana\"" and the quotes are stripped before display. The
                        // balance below is handled the same way.
                        String firstName = AppState.gson.get("firstName").toString();
                        String promoCode = AppState.gson.get("welcomePromoCode").toString();
                        String balance = AppState.gson.get("balance").toString();
                        if (AppState.languageContents.welcomePopupWelcomeUserName != null) {
                            // "%@" in the localized string is the placeholder for the name. A null
                            // localized string falls back to the English text, as in every block
                            // below.
                            String welcomeUserName = AppState.languageContents.welcomePopupWelcomeUserName.replace("%@", firstName.replace("\"", ""));
                            title.setText(welcomeUserName);
                        } else {
                            title.setText("Welcome, " + firstName.replace("\"", "") + "!");
                        }

                        if (AppState.languageContents.referralMainHeadlineReferFriend != null) {
                            txtReferSignup.setText(AppState.languageContents.referralMainHeadlineReferFriend);
                        } else {
                            txtReferSignup.setText("Refer a friend,\n" + "you both get 500 MB");
                        }

                        if (AppState.languageContents.welcomePopupTitleReward != null) {
                            txtBonusTitle.setText(AppState.languageContents.welcomePopupTitleReward);
                        } else {
                            txtBonusTitle.setText("BONUS REWARD");
                        }

                        if (AppState.languageContents.welcomPopupDescriptionReward != null) {
                            txtBonusDesc.setText(AppState.languageContents.welcomPopupDescriptionReward);
                        } else {
                            txtBonusDesc.setText("Refer 3 friends to unlock a sure-win scratch card worth up to 300 GB.");
                        }
                        if (AppState.languageContents.welcomePopupTitleVoucher != null) {
                            txtTicketTitle.setText(AppState.languageContents.welcomePopupTitleVoucher);
                        } else {
                            txtTicketTitle.setText("50% off your first purchase");
                        }
                        if (AppState.languageContents.welcomePopupDescriptionVoucher != null) {
                            txtCodeDetails.setText(AppState.languageContents.welcomePopupDescriptionVoucher);
                        } else {
                            txtCodeDetails.setText("Capped at $15. Ends in 30 days");
                        }

                        if (AppState.languageContents.welcomePopupLearnMoreBtnTitle != null) {
                            txtLeran.setText(AppState.languageContents.welcomePopupLearnMoreBtnTitle);
                        } else {
                            txtLeran.setText("Learn more");
                        }
                        if (AppState.languageContents.welcomePopupInviteNowBtnTitle != null) {
                            txtInvite.setText(AppState.languageContents.welcomePopupInviteNowBtnTitle);
                        } else {
                            txtInvite.setText("Invite now");
                        }

                        // A fresh sign-up sees the balance in the subtitle, e.g. "You have 1 GB.
                        // Want more free data?" for a balance of "1 GB". A returning user gets
                        // only the question.
                        if (AppState.gson.get("isSignUP").getAsBoolean()) {
                            if (AppState.languageContents.welcomePopupWelcomeDescription != null) {
                                String welcomeDescription = AppState.languageContents.welcomePopupWelcomeDescription.replace("%@", balance.replace("\"", ""));
                                txtSubTitle.setText(welcomeDescription);
                            } else {
                                txtSubTitle.setText("You have " + balance.replace("\"", "") + ". Want more free data?");
                            }
                        } else {
                            if (AppState.languageContents.welcomePopupWantMoreFreeData != null) {
                                txtSubTitle.setText(AppState.languageContents.welcomePopupWantMoreFreeData);
                            } else {
                                txtSubTitle.setText("Want more free data?");
                            }
                        }
                        ticketView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The payload is consumed here even if filling the texts failed, so the welcome sheet
            // appears once per payload.
            AppState.gson = null;
            btnInvite.setOnClickListener(new HomeShareClickListener(this, 2));
            imgClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 17));
            ticketView.setOnClickListener(new DialogActionClickListener(this, bottomSheetDialog, 0));
            txtLeran.setOnClickListener(new HomeWelcomeClickListener(this, bottomSheetDialog, 2));
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }

        } else if (isFromDynamicLInk && ((SharedPreferences) giftCodeHelper.first).getBoolean("is_app_open", false)) {
            try {
                VersionDetail versionDetail = AppState.versionDetail;
                showVersionDialog(versionDetail.title, versionDetail.description, versionDetail.buttonContent, versionDetail.subButtonContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (((SharedPreferences) giftCodeHelper.first).getBoolean("is_app_open", false)
                && !sessionManager.getReferralCode().isEmpty()
                && ((SharedPreferences) giftCodeHelper.first).getBoolean("is_dialog_show", true) && !hasLoaded && !branchMetadataReceived) {
            referralCode = sessionManager.getReferralCode();
            FragmentActivity activity = getActivity();

            boolean isConnected = false;
            if (AppHelper.isNetworkAvailable(activity)) {
                isConnected = true;
            } else {
                AppHelper.showNoConnectionDialog(getActivity());
            }
            if (isConnected) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

            }
        } else if (((SharedPreferences) giftCodeHelper.first).getBoolean("is_app_open", false)
                && sessionManager.isLoggedIn()
                && !isDataLoaded && !hasLoaded && !branchMetadataReceived) {
            homePresenter.checkCampaignPopup(sessionManager.getUser().token);

        } else if (((SharedPreferences) giftCodeHelper.first).getBoolean("is_app_open", false)
                && sessionManager.isLoggedIn()
                && currentTab.equals("home_tab")
                && !hasLoaded && !branchMetadataReceived
        ) {
            homePresenter.checkCampaignPopup(sessionManager.getUser().token);

        }
        // These are reset on every path so a later call does not reuse the tab or loaded state of
        // this one.
        isDataLoaded = false;
        currentTab = "";
        SharedPreferences.Editor editor = (SharedPreferences.Editor) giftCodeHelper.second;
        editor.putBoolean("is_app_open", false);
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }

    public final void applyStatusBarColor() {
        // Below API 35 the color goes straight onto the window. From API 35 it is delegated to
        // MainActivity.setStatusBarColorRes instead. Work accounts get a different blue in both
        // paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (sessionManager.isLoginWorkAccount()) {
                window.setStatusBarColor(Color.parseColor("#0D48AF"));
            } else {
                window.setStatusBarColor(Color.parseColor("#051052"));
            }
        } else {
            try {
                if (sessionManager.isLoginWorkAccount()) {
                    ((MainActivity) getActivity()).setStatusBarColorRes(R.color.colorBlue0D);

                } else {
                    ((MainActivity) getActivity()).setStatusBarColorRes(R.color.colorBlue05);
                }
                Window window = getActivity().getWindow();
                View decorView = window.getDecorView();
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                // False keeps the status bar icons light against the dark blue background.
                controller.setAppearanceLightStatusBars(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keys are matched by precedence: destination_id, destination, friend_referral,
     * partner_referral with redeem_code, partner_referral, redeem_code, video. Only the first
     * present key is acted on, while the whole object is still passed along as the page source.
     * Every branch swallows its own exceptions.
     */
    public final void handleDeepLinkData(JSONObject dataObj) {
        // No URI accompanies a JSON payload, so Uri.EMPTY is passed.
        Uri data = Uri.EMPTY;
        String pageSource;
        if (dataObj.has("destination_id")) {
            try {
                String destinationUrl = dataObj.getString("destination_id");
                handleRouteCode(destinationUrl, false, data, false, dataObj, dataObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("destination")) {
            try {
                String destinationUrl = dataObj.getString("destination");
                handleDeepLink(destinationUrl, false, data, false, dataObj, dataObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("friend_referral")) {
            try {
                pageSource = dataObj.toString();
                referralCode = dataObj.getString("friend_referral");
                sendLoginEvent(referralCode, pageSource);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }

                if (isConnected) {
                    // A friend referral with "video" stores the code and plays the video instead
                    // of looking up the gift code. An unknown video name or a playback failure
                    // falls back to the home dialogs.
                    if (dataObj.has("video")) {
                        sessionManager.saveFriendPartnerRefCode(referralCode);
                        String video = dataObj.getString("video");
                        try {
                            if (video.equals("intro")) {
                                onClickIntroVideo();
                            } else if (video.equals("how-to-install-esim")) {
                                onClickInstallEsimVideo();
                            } else {
                                showHomeDialogs(false);

                            }
                        } catch (Exception e) {
                            showHomeDialogs(false);
                            e.printStackTrace();
                        }
                    } else if (dataObj.has("product")) {
                        String product = dataObj.getString("product");
                        try {
                            loadingDialog.show();
                            homePresenter.getDataPlanDetails(product, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(false);
                            e.printStackTrace();
                        }
                    } else {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        giftCodeHelper.setDialogShown(true);
                        homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("partner_referral") && dataObj.has("redeem_code")) {
            try {
                pageSource = dataObj.toString();
                sendLoginEvent(dataObj.getString("partner_referral"), pageSource);
                String partnerRefCode = dataObj.getString("redeem_code");
                referralCode = partnerRefCode;
                sessionManager.saveFriendPartnerRefCode(partnerRefCode);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("partner_referral")) {
            try {
                pageSource = dataObj.toString();
                referralCode = dataObj.getString("partner_referral");
                sendLoginEvent(referralCode, pageSource);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("redeem_code")) {
            try {
                referralCode = dataObj.getString("redeem_code");
                // No referrer is known here, so the login event gets an empty code.
                sendLoginEvent("", dataObj.toString());
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("video")) {
            try {
                String video = dataObj.getString("video");
                if (video.equals("intro")) {
                    onClickIntroVideo();
                } else if (video.equals("how-to-install-esim")) {
                    onClickInstallEsimVideo();
                } else {

                    showHomeDialogs(false);
                }
            } catch (Exception e) {
                showHomeDialogs(false);
                e.printStackTrace();
            }
        }
    }

    /**
     * Success and failure both go to DeepLinkHandler with the same source and flag, so the
     * follow-up runs whichever way the lookup ends. Without an intent, the home dialogs are shown
     * directly.
     */
    public final void resolveDynamicLink(String source, boolean isFromDynamicLInk) {
        try {
            if (requireActivity().getIntent() != null) {
                DeepLinkClient.getInstance()
                        .getDynamicLink(getActivity().getIntent())
                        .addOnSuccessListener(getActivity(), new DeepLinkHandler(this, isFromDynamicLInk, source))
                        .addOnFailureListener(getActivity(), new DeepLinkHandler(this, isFromDynamicLInk, source));

            } else {
                showHomeDialogs(isFromDynamicLInk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bundle is emptied in place before being detached, so any code still holding that Bundle
     * also sees it empty.
     */
    public final void clearFragmentArguments() {
        Fragment fragment = callbackHolder;
        if (fragment != null && fragment.getArguments() != null) {
            callbackHolder.getArguments().clear();
        }
        callbackHolder.setArguments(null);
        HomeFragment accountHomeFragment = new HomeFragment();
        accountHomeFragment.setArguments(null);
    }
}
