package com.mirarex.travel.hotspot.fragment;

import app.core.EsimHelper;
import app.core.TaggedHandler;

import app.device.AppHelper;

import app.listeners.AccountHomeFragment;
import listeners.CredentialClearListener;
import app.listeners.DialogClickListener;
import app.listeners.HomeActionRunnable;

import app.chat.DelegatingHandler;

import app.prefs2.BundleUtils;

import auth.CredentialCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.credentials.CredentialManager$Companion;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.freshchat.consumer.sdk.Freshchat;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;

import travel.eskimo.esim.R;

// This file holds part of the HomeFragment class: the part that builds the home screen
// view and routes the launch arguments, notifications and deep links to their screens.
// Members used here and declared in other parts of the class:
// public final void openCategoryDetail()
// public final void openAccountPage(String page)
// public final void refreshHome()
// public final void onResult(int code, String message)
// public final void showSuccessDialog(String title, String message)
// public void onClickTransferCard()
// public final void requestNotificationPermission()
// public final void applyStatusBarColor()
// public final void handleDeepLink(JSONObject data)
// public final void clearFragmentArguments()
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {


    @BindView(R.id.header_view)
    ConstraintLayout headerView;

    @BindView(R.id.header_worker_view)
    ConstraintLayout headerWorkerView;

    @BindView(R.id.partner_name)
    TextView partnerName;


    @BindView(R.id.txt_voucher_count)
    TextView txtVoucherCount;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;//scroll view

    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;//skeleton

    @BindView(R.id.skeleton_nestedScrollView)
    NestedScrollView skeletonNestedScrollView;//skeleton

    @BindView(R.id.bottom_section)
    ConstraintLayout bottomSection;

    @BindView(R.id.aua_section)
    ConstraintLayout auaSection;

    @BindView(R.id.top_blue_section)
    LinearLayout topBlueSection;

    /**
     * Set to true once a gift-code request has been sent for a redeem key.
     */
    public boolean hasLoaded = false;


    /**
     * Set when a notification event key arrives in the launch arguments.
     */
    public boolean isDataLoaded;
    /**
     * Holds the last notification event key that was routed.
     */
    public String currentTab;
    public ApiClient homePresenter;
    public Context context;



    public final DelegatingHandler compositeSubscription = new DelegatingHandler(this);
    public UserPreferences sessionManager;

    public String androidId;
    public Dialog loadingDialog;
    public AppHelper analyticsTracker;

    /**
     * Holds the gift code from the "redeem_event_key" argument and is reset to an empty string on
     * each view build.
     */
    public String referralCode;

    public TaggedHandler mGetGiftCodeHelper;    

       

    public String category;


    public String cacheCountry;

    /**
     * Set to true once Branch metadata has been taken from the arguments.
     */
    public boolean branchMetadataReceived = false;
    public String pendingDeepLink = null;



    public AccountHomeFragment accountHomeFragment;




    /**
     * Builds the home view, chooses the work or standard layout, then handles at most one group of
     * launch arguments before refreshing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);


        ButterKnife.a(rootView, this);

        context = getContext();

        sessionManager = new UserPreferences(context);


        // compositeSubscription serves as the Freshchat webview listener for the life of this
        // fragment.
        Freshchat.getInstance(getContext()).setWebviewListener(compositeSubscription);

        try {
            // If construction fails, homePresenter stays null.
            homePresenter = new ApiClient(context, this);
        } catch (Exception e) {
        }


        // Shows zero until voucher data is loaded.
        txtVoucherCount.setText("0");



        // The skeleton is stopped and hidden and the real content is shown straight away.
        skeletonLoadingLayout.c();
        skeletonLoadingLayout.setVisibility(View.GONE);
        skeletonNestedScrollView.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);


        // The parent must be an AccountHomeFragment or this cast throws. A null parent is stored
        // as null.
        accountHomeFragment = (AccountHomeFragment)
                getParentFragment();

        cacheCountry = sessionManager.getAppLanguageId();


        mGetGiftCodeHelper = new TaggedHandler(context, 16);
        ((SharedPreferences) mGetGiftCodeHelper.preferences).getString("country_name", "");
        ((SharedPreferences) mGetGiftCodeHelper.preferences).getString("country_name", "");
        referralCode = "";

        applyStatusBarColor();




        androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);





        // A work account hides the consumer sections, shows the worker header with the partner
        // name, and uses the worker gradient. Other accounts get the standard header and a solid
        // blue background.
        if (sessionManager.isLoginWorkAccount()) {
            bottomSection.setVisibility(View.GONE);
            auaSection.setVisibility(View.GONE);
            partnerName.setText(sessionManager.sharedPreferences.getString("user_partner_nme", ""));
            headerView.setVisibility(View.GONE);
            headerWorkerView.setVisibility(View.VISIBLE);
            Dialog loadingDialog = new Dialog(getContext(), R.style.Promt_Dialog_worker);
            topBlueSection.setBackground(getResources().getDrawable(R.drawable.homepage_worker_gradient, getContext().getTheme()));
        } else {
            headerView.setVisibility(View.VISIBLE);
            bottomSection.setVisibility(View.VISIBLE);
            auaSection.setVisibility(View.VISIBLE);
            headerWorkerView.setVisibility(View.GONE);
            Dialog loadingDialog = new Dialog(getContext(), R.style.Promt_Dialog);
            topBlueSection.setBackgroundColor(getResources().getColor(R.color.colorBlue05, getContext().getTheme()));
        }



        Rect visibleRect = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(visibleRect);

        int statusBarHeight = 0;

        View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        statusBarHeight = contentView.getTop();


        // Analytics failures are logged so they do not stop the view from being built.
        try {
            Analytics.tracker.screen("home_page", null);
        } catch (Exception e) {
            e.printStackTrace();
        }




        nestedScrollView.setOnScrollChangeListener(new HomeScrollListener(this));

        try {
            // EUICC_SERVICE and EuiccManager exist only from API 28. Failures are ignored so the
            // screen still builds on devices without eSIM support.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EsimHelper.initEuiccManager((EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE));
            }
        } catch (Exception e) {
        }

        // The cast assumes the host is MainActivity. Home is marked active and the other three
        // tabs inactive, with their icons reset.
        MainActivity mainActivity = (MainActivity) getActivity();


        mainActivity.setActiveMenuItem(mainActivity.homeMenuItem);
        mainActivity.setInactiveMenuItem(mainActivity.dataMenuItem);
        mainActivity.setInactiveMenuItem(mainActivity.cashBackMenuItem);
        mainActivity.setInactiveMenuItem(mainActivity.accountMenuItem);

        mainActivity.dataMenuItem.setIcon(mainActivity.getResources().getDrawable(R.drawable.ic_data, mainActivity.getTheme()));
        BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_cash_back, mainActivity.cashBackMenuItem);
        BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_account, mainActivity.accountMenuItem);

        // Work users get the work home icon in place of the standard selected icon.
        if (mainActivity.userUtils.isWorkUser()) {
            BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_work_home, mainActivity.homeMenuItem);
        }else{
            BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_home_selected, mainActivity.homeMenuItem);
        }



        analyticsTracker = new AppHelper(getContext(), 6);


        // requestFeature must come before setContentView, or the window throws.
        loadingDialog = new Dialog(getContext());
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.hotspot_progress_dialog);


        Bundle args = getArguments();

// === SERVER MAINTENANCE ===
        if (args != null && args.containsKey("server_maintenance")) {
            // Clearing the arguments and nulling args makes this key the only one handled on this
            // pass. Every later check tests args != null, so the rest fall through to the final
            // else branch and end in refreshHome().
            clearFragmentArguments();
            args = null;

            try {
                Intent intent = new Intent(context, MaintenanceActivity.class);
                // NEW_TASK is needed because context may not be an Activity. CLEAR_TASK drops the
                // back stack so the user cannot return to home.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

// === WORK SIGNUP SUCCESS ===
        if (args != null && args.containsKey("work_signup_success")) {
            requestNotificationPermission();

            // Inflate the welcome dialog layout
            View welcomeView = getLayoutInflater().inflate(R.layout.work_account_welcome_dialog, null);
            // A translucent, full-screen dialog anchored at the bottom. Because it is not
            // cancelable, back presses and outside touches do not close it.
            Dialog welcomeDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            welcomeDialog.setContentView(welcomeView);
            welcomeDialog.setCancelable(false);
            welcomeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            welcomeDialog.getWindow().setGravity(Gravity.BOTTOM);

            // Buttons & texts
            TextView btnOk = (TextView) welcomeDialog.findViewById(R.id.btn_ok);
            TextView header = (TextView) welcomeDialog.findViewById(R.id.header);
            TextView notificationDesc = (TextView) welcomeDialog.findViewById(com.appsflyer.R.id.title);

            // Default text values
            String okText = AppState.languageContents.ok;
            // Each text falls back to a bundled default when the loaded language contents lack
            // that field.
            if (okText == null) {
                okText = getString(R.string.ok);
            }
            btnOk.setText(okText);

            String wifiSuccessDescText = AppState.languageContents.waPopupWellcomeMessage;
            if (wifiSuccessDescText == null) {
                wifiSuccessDescText = "Stay connected seamlessly on arrival at your destinations around the world without data roaming fees or changing physical SIM cards.";
            }
            notificationDesc.setText(wifiSuccessDescText);

            String headeString = AppState.languageContents.waPopupWellcomeTitle;
            if (headeString == null) {
                headeString = "Welcome to your\nWork Account";
            }
            header.setText(headeString);

            // OK button click listener
            btnOk.setOnClickListener(new DialogClickListener(welcomeDialog, 7));

            // Show dialog only if it isn’t already visible
            if (!welcomeDialog.isShowing()) {
                welcomeDialog.show();
            }

            clearFragmentArguments();
            args = null;
        }

// === WIFI ACTIVATED ===
        if (args != null && args.containsKey("wifi_activated")) {

            String msisdn = args.getString("wifi_activated");

            // This dialog uses a fixed resource message. The other two wifi cases show the string
            // passed in the arguments.
            showSuccessDialog(getResources().getString(R.string.title_success), getResources().getString(R.string.notification_wifi_activation_success));
            clearFragmentArguments();
            args = null;
        }

// === WIFI PLAN ACTIVATED ===
        if (args != null && args.containsKey("wifi_plan_activated")) {
            String message = args.getString("wifi_plan_activated");
            showSuccessDialog(getResources().getString(R.string.title_success), message);
            clearFragmentArguments();
            args = null;
        }

// === WIFI CONNECTED ===
        if (args != null && args.containsKey("wifi_connected")) {
            String msisdn = args.getString("wifi_connected");
            showSuccessDialog(getResources().getString(R.string.title_success), msisdn);
            clearFragmentArguments();
            args = null;
        }

        // The bottom navigation is re-enabled on every build, whichever arguments were present.
        try {
            MainActivity mainActivityBottomNav = (MainActivity) getActivity();
            mainActivityBottomNav.setBottomNavEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CredentialManager$Companion credentialManagerCompanion = CredentialManager$Companion.a;

        // Order of this chain: the two sign-out cases report through onResult and skip
        // refreshHome(). The referral flag only clears the saved code. Every other case, including
        // args already nulled above, reaches the notification and deep-link checks and then
        // refreshHome().
        if (args != null && args.containsKey("token_expire_re_login")) {
            clearFragmentArguments();

            sessionManager.setLoginWorkAccount(false);

            // Cache the localized message before clearing anything
            String sessionExpiredMessage = AppState.languageContents.sessionExpired;
            if (sessionExpiredMessage == null) {
                sessionExpiredMessage = getString(R.string.session_expired);
            }

            // In the Google branch, clearUser() runs here only if the credential call throws.
            // Otherwise the outcome is left to CredentialCallback.
            if (sessionManager.getUserLogClient()
                    .equals("login_by_gmail")) {
                try {
                    androidx.credentials.n_2 credentialManager = credentialManagerCompanion.create(context);
                    androidx.credentials.a_2 request = new androidx.credentials.a_2();
                    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                    CredentialCallback callback = new CredentialCallback(this, 15);

                    ((androidx.credentials.p_2) credentialManager).a(request, callback);
                } catch (Exception e) {
                    sessionManager.clearUser();
                }
            } else if (sessionManager.getUserLogClient()
                    .equals("login_by_facebook")) {
                try {
                    t9.b0_2.c.getInstance().c();
                    sessionManager.clearUser();
                } catch (Exception e) {
                    e.printStackTrace();
                    sessionManager.clearUser();
                }
            } else {
                //Regular login will use here
                sessionManager.clearUser();
            }

            // 401 is passed so onResult treats this as an expired session. Work-account mode was
            // already switched off above.
            onResult(401, sessionExpiredMessage);


        } else if (args != null && args.containsKey("suspended_user")) {
            // The outer catch makes sure a failed sign-out still reaches onResult(403) with the
            // server-supplied message.
            try {
                sessionManager.setLoginWorkAccount(false);

                if (sessionManager.getUserLogClient()
                        .equals("login_by_gmail")) {
                    try {
                        androidx.credentials.n_2 credentialManager = credentialManagerCompanion.create(
                                context
                        );
                        androidx.credentials.a_2 request =
                                new androidx.credentials.a_2();
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        CredentialClearListener listener = new CredentialClearListener(this);

                        ((androidx.credentials.p_2) credentialManager).a(request,
                                listener);

                    } catch (Exception e) {
                        sessionManager.clearUser();
                    }
                } else if (sessionManager.getUserLogClient()
                        .equals("login_by_facebook")) {
                    try {
                        t9.b0_2.c.getInstance().c();
                        sessionManager.clearUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                        sessionManager.clearUser();
                    }
                } else {
                    //Regular login will use here
                    sessionManager.clearUser();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The message comes from the "suspended_user" argument itself, and arguments are
            // cleared only after it is read.
            onResult(403, args.getString("suspended_user"));
            clearFragmentArguments();
        } else if (args != null && args.containsKey("login_success_referral_not_use")) {
            sessionManager.saveFriendPartnerRefCode("");
            clearFragmentArguments();
        } else {
// === NOTIFICATION OR BRANCH CLICK ===
            if (args != null && args.containsKey("notification_event_key")) {
                // isDataLoaded is set before the switch, so it stays true even when the tab value
                // matches no case.
                isDataLoaded = true;
                currentTab = args.getString("notification_event_key");


                clearFragmentArguments();

                // Unmatched values do nothing here, and refreshHome() still runs after the chain.
                // Invite screens wait 500 ms and the others wait 10 ms before the
                // HomeActionRunnable fires.
                switch (currentTab) {
                    case "home_tab":
                        // refreshHome() is also called after the chain, so this value refreshes
                        // twice.
                        refreshHome();
                        break;
                    case "redeem_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 0), 10);
                        break;
                    case "invite_tab":
                    case "push_invite_friend":
                        new Handler().postDelayed(new HomeActionRunnable(this, 25), 500);
                        break;
                    case "ekyc":
                        openAccountPage("EKYC_page");
                        break;
                    case "data":
                    case "data_tab":
                        new Handler().postDelayed(new HomeActionRunnable(this, 13), 10);
                        break;
                    case "account_tab":
                        openAccountPage("");
                        break;
                    case "data_history_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 14), 10);
                        break;
                    case "cashback_status":
                        new Handler().postDelayed(new HomeActionRunnable(this, 22), 10);
                        break;
                    case "cashback_tab":
                        new Handler().postDelayed(new HomeActionRunnable(this, 23), 10);
                        break;
                    case "invite_friend":
                        new Handler().postDelayed(new HomeActionRunnable(this, 24), 500);
                        break;
                    case "transfer_page":
                        onClickTransferCard();
                        break;
                    case "inbox_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 1), 10);
                        break;
                    case "explore_page":
                        openCategoryDetail();
                        break;
                    case "esim_compatible_page":
                        try {
                            startActivity(new Intent(getActivity(), SupportedDevicesActivity.class));
                            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


            } else if (args != null && args.containsKey("Branch_metadata")) {
                // The metadata is read before the arguments are cleared.
                String metadata = args.getString("Branch_metadata");
                clearFragmentArguments();
                // This flag is set before parsing, so it is true even if the JSON turns out to be
                // malformed.
                branchMetadataReceived = true;
                try {
                    JSONObject jsonObject = new JSONObject(metadata);
                    handleDeepLink(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (args != null && args.containsKey("redeem_event_key")) {
                // The code is kept in referralCode before the arguments are cleared.
                referralCode = args.getString("redeem_event_key");
                clearFragmentArguments();
                // Without a connection, only the no-connection dialog is shown and no request is
                // sent.
                if (analyticsTracker.isNetworkAvailable(getActivity())) {
                    // The isShowing check keeps show() from being called on an already visible
                    // dialog.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    // hasLoaded and the helper's dialog flag are set before the request, so they
                    // are already true when its result arrives.
                    hasLoaded = true;
                    mGetGiftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());
                } else {
                    analyticsTracker.showNoConnectionDialog(getActivity());
                }
            } else if (args != null && args.containsKey("open_notification_view") && sessionManager.isLoggedIn()) {
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 2), 500);
            } else if (args != null && args.containsKey("redirect_to_invite_ui") && sessionManager.isLoggedIn()) {
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 3), 500);
            } else if (args != null && args.containsKey("open_profile_view") && sessionManager.isLoggedIn()) {
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 4), 500);
            }

            System.out.println("KEY_NOTIFICATION_EVENT_KEY----3");
            refreshHome();
        }

        return rootView;
    }




    /**
     * A logged-in user goes to the inbox. Anyone else goes to login with an empty "next_activity"
     * extra.
     */
    @OnClick(R.id.notification_click)
    public void onNotificationClick() {



        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(getContext(), InboxActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("next_activity", "");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }



    }


}
