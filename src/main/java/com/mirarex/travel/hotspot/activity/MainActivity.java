/*
 * Hosts the app's main screen: a four-tab bottom navigation bar over one frame layout that holds
 * the current tab's fragment. attachBaseContext forces a language-only locale before any resources
 * load. onCreate then sets up tab colours, icons, the account badge and a broadcast receiver, and
 * reads the launch intent's extras to pick the first fragment and its arguments before clearing
 * them. onResult turns a failed version check into a forced or reminding update dialog. The layout
 * helpers shift the container's top margin against the status bar inset, and the tab-select
 * helpers restyle labels and icons by hand. They rely on the MenuItem fields that onCreate fills.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

import com.google.android.material.badge.BadgeDrawable;
import base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.CloseClickListener;
import app.callback.ResultDispatcher;
import androidx.core.content.ContextCompat;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.CashBackHostFragment;
import app.listeners.DataInitHostFragment;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.receiver.NetworkStateReceiver;
import text.StringFormatter;
import app.prefs2.BundleUtils;

/**
 * Registers as a ResultListener, so string-keyed results come back through onResult; only the
 * "check_version" key does anything there.
 */
public class MainActivity extends BaseActivity implements ResultListener {
    /**
     * Written into the launch intent's flags when its extras are cleared, so a later getIntent()
     * read carries no flags.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate; showRemindUpdateDialog uses its isHtmlTag to choose between WebView and
     * plain-text rendering.
     */
    public AppHelper appHelper;
    /**
     * The four tab fragments are built once per onCreate and reused; replaceFragment tags each one
     * with its class name.
     */
    public AccountHomeFragment homeFragment;
    public DataInitHostFragment dataInitFragment;
    public AccountMainFragment accountFragment;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until then; every layout helper below
     * dereferences it.
     */
    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.nav_host_frameLayout)
    FrameLayout navHostFrameLayout;
    /**
     * Badge on the account tab, created hidden in onCreate; other code reaches it through this
     * public field to show it.
     */
    public BadgeDrawable badgeDrawable;
    public CashBackHostFragment cashBackFragment;
    /**
     * These four items are taken from the menu by position (0 home, 1 data, 2 rewards, 3 account)
     * in onCreate; the select*Tab methods dereference them, so those methods must run after
     * onCreate.
     */
    public MenuItem homeItem;
    public MenuItem cashBackItem;
    public MenuItem dataItem;
    public MenuItem accountItem;
    /**
     * Holds the most recent transaction that showRootFragment committed.
     */
    public androidx.fragment.app.FragmentTransaction pendingTransaction;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public NetworkStateReceiver networkReceiver;
    /**
     * The same object as this, used where the code needs the activity as an explicit reference.
     */
    public final MainActivity activity = this;
    /**
     * Background target for setPlaceHolderColor.
     */
    @BindView(R.id.place_holder)
    View placeHolder;
    /**
     * Assigned first in applyOverrideConfiguration, when that method has to pick a locale, and
     * again in onCreate.
     */
    public UserPreferences userPreferences;

    // Method to recursively pop back stack for nested fragments
    public static boolean popNestedFragment(Fragment fragment) {
        // Looks only at the first visible child. If that child has its own back stack it recurses
        // one level down; otherwise it pops this fragment's child manager. Example: A's child
        // stack has entries and its visible child B has none, so A's child stack is popped and
        // true is returned. The result is false only when no child is visible or a deeper call
        // returned false. The pop is queued, not run at once.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        boolean poppedBackStack = false;
        for (Fragment nestedFragment : childFragmentManager.getFragments()) {
            if (nestedFragment.isVisible()) {
                if (nestedFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    poppedBackStack = popNestedFragment(nestedFragment);
                } else {
                    childFragmentManager.popBackStack();
                    poppedBackStack = true;
                }
                // Stops after the first visible child, so a second visible sibling is never
                // considered.
                break;
            }
        }
        return poppedBackStack;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Fills in a locale only when the caller passed none, as the empty Configuration from
        // attachBaseContext does. new Locale(code) gives a language-only locale: a stored "en"
        // yields Locale "en" with no country.
        if (overrideConfiguration.getLocales().isEmpty()) {

            // Built from the activity while it is still being attached; onCreate replaces this
            // instance.
            userPreferences = new UserPreferences(activity);
            Locale locale = new Locale(userPreferences.getAppLanguage());
            overrideConfiguration.setLocale(locale);
        }
        super.applyOverrideConfiguration(overrideConfiguration);

    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A fresh Configuration has an empty locale list, which routes it through the override
        // above. The override has to happen here, once the base is attached and before resources
        // are first read.
        applyOverrideConfiguration(new Configuration());
    }


    /**
     * Handed to Freshchat as its webview listener in onCreate.
     */
    public final MultiActivityCallback refreshListener = new MultiActivityCallback(this, 10);

    @Override
    public final void onResult(String resultFor, String jsonResponse, boolean isError) {


        switch (resultFor) {

            case "check_version":
                if (isError) {
                    try {
                        // AppState.versionDetail is shared static state, so both it and
                        // updateMethod are null-checked before the string comparisons.
                        if (AppState.versionDetail != null && AppState.versionDetail.updateMethod != null) {
                            if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                                String message = AppState.versionDetail.message;
                                String title = AppState.versionDetail.title;
                                String description = AppState.versionDetail.description;
                                String buttonContent = AppState.versionDetail.buttonContent;
                                // The force dialog gets title, description and button text; the
                                // remind branch also passes subButtonContent for its second
                                // button.
                                showForceUpdateDialog(title, description, buttonContent);
                            } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                                String message = AppState.versionDetail.message;
                                String title = AppState.versionDetail.title;
                                String description = AppState.versionDetail.description;
                                String buttonContent = AppState.versionDetail.buttonContent;
                                String subButtonContent = AppState.versionDetail.subButtonContent;
                                showRemindUpdateDialog(title, description, buttonContent, subButtonContent);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while reading the version data or building a dialog is
                        // printed and dropped, so onResult never throws.
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is locked before the layout is set, so the activity is not laid out in
        // landscape first.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView so the @BindView fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);


        // Lets content draw under the status bar; applyStatusBarOffset then moves the container by
        // the bar's height.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // On API 35 and above the first inset dispatch hands the top system-bar inset to
        // applyStatusBarOffset. That call replaces this listener with one that writes the margin
        // itself, so the margin is only written on later dispatches.
        if (android.os.Build.VERSION.SDK_INT >= 35) {

            final View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                Insets systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                int sbHeight = systemBars.top;
                applyStatusBarOffset(sbHeight);
                return windowInsets;
            });
        }

        SharedPreferences userPrefManager = this.activity.getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPrefManager.edit();

        userPreferences = new UserPreferences(this);
        appHelper = new AppHelper(this, 6);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Menu positions are fixed assumptions; reordering the menu resource would point these
        // fields at the wrong tabs.
        homeItem = navView.getMenu().getItem(0);


        dataItem = navView.getMenu().getItem(1);

        cashBackItem = navView.getMenu().getItem(2);
        accountItem = navView.getMenu().getItem(3);


        // ColorStateList uses the first row that matches, so the selected row comes first and the
        // negated attribute covers every other state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected}, // selected state
                new int[]{-android.R.attr.state_selected}, // unselected state
        };

        int[] textColors = new int[]{
                ContextCompat.getColor(this, R.color.colorBlue0077), // selected text color
                ContextCompat.getColor(this, R.color.colorGray4A) // unselected text color
        };

        // Work accounts get a purple selected colour instead of blue; the unselected grey is the
        // same for both.
        int[] textColorsWork = new int[]{
                ContextCompat.getColor(this, R.color.colorLightPurple), // selected text color
                ContextCompat.getColor(this, R.color.colorGray4A) // unselected text color
        };

        ColorStateList colorStateList = new ColorStateList(states, textColors);
        ColorStateList colorStateListWork = new ColorStateList(states, textColorsWork);

        if (userPreferences.isLoginWorkAccount()) {
            navView.setItemTextColor(colorStateListWork);

        } else {
            navView.setItemTextColor(colorStateList);
        }


        // Get the visible display frame (the available viewable area)
        Rect rectangle = new Rect();
        Window window = MainActivity.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        // Find the top of the content view
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();

        Properties properties = new Properties();
        String selectedLanguageName = userPreferences.getAppLanguageName();
        String selectedLanguageId = userPreferences.getAppLanguageId();
        // The language code is read with "en" as the default and applied through LocaleHelper. It
        // is then written back together with the name and id from UserPreferences, so a first run
        // stores "en" explicitly.
        SharedPreferences preferences = getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        SharedPreferences.Editor editorSp = preferences.edit();

        Locale locale = new Locale(preferences.getString("app_language", "en"));
        LocaleHelper.applyLocale(this, preferences.getString("app_language", "en"));

        editorSp.putString("app_language", preferences.getString("app_language", "en"));
        editorSp.putString("app_language_name", selectedLanguageName);
        editorSp.putString("app_language_id", selectedLanguageId);
        // commit writes synchronously, so the stored language is on disk before any fragment is
        // created below.
        editorSp.commit();


        homeFragment = new AccountHomeFragment();


        dataInitFragment = new DataInitHostFragment();

        cashBackFragment = new CashBackHostFragment();
        accountFragment = new AccountMainFragment();
        // The receiver listens only for this app-defined action and is registered as not exported.
        // API 33+ takes the flag directly; older versions go through the compat helper with the
        // same flag.
        networkReceiver = new NetworkStateReceiver(this, 7);
        IntentFilter intentFilter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        } else {

            compat.ContextCompat.registerReceiver(this.activity, networkReceiver, intentFilter, compat.ContextCompat.RECEIVER_NOT_EXPORTED);

        }

        // Get or create the badge of the account tab
        int itemId = R.id.navigation_account;
        // getOrCreateBadge returns the existing badge if one is already attached to the account
        // item.
        BadgeDrawable badgeDrawable = navView.getOrCreateBadge(itemId);

        this.badgeDrawable = badgeDrawable;

        // Badge background color
        int badgeColor = getResources().getColor(R.color.colorPinkFE, MainActivity.this.getTheme());
        badgeDrawable.setBackgroundColor(badgeColor);

        // Badge gravity: top end
        int badgeGravity = Gravity.TOP | Gravity.END;
        badgeDrawable.setBadgeGravity(badgeGravity);

        // Starts hidden, so the badge only appears once other code sets it visible.
        this.badgeDrawable.setVisible(false);

        Freshchat.getInstance(this).setWebviewListener(refreshListener);
        // The initial icons show Home as selected; the select*Tab methods swap these drawables
        // later to mark the active tab.
        navView.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_home_selected, MainActivity.this.getTheme()));

        navView.getMenu().getItem(2).setIcon(getResources().getDrawable(R.drawable.ic_cash_back, MainActivity.this.getTheme()));
        navView.getMenu().getItem(1).setIcon(getResources().getDrawable(R.drawable.ic_data, MainActivity.this.getTheme()));
        MenuItem accountItem = navView.getMenu().getItem(3);

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_account, accountItem);

        // The rewards tab is hidden for work accounts and shown otherwise; both branches set
        // visibility explicitly.
        if (userPreferences.isLoginWorkAccount()) {
            navView.getMenu().getItem(2).setVisible(false);
        } else {
            navView.getMenu().getItem(2).setVisible(true);
        }
        // A null tint list lets each drawable keep its own colours, which the selected/unselected
        // icon swaps depend on.
        navView.setItemIconTintList(null);
        // Taps on tabs go to PaymentResultHandler, which is given the nav view.
        navView.setOnNavigationItemSelectedListener(new PaymentResultHandler(this, navView, 3));
        Intent intent = getIntent();

        // The first chain handles extras that open the Data or Account tab. Only the first
        // matching key in this order counts, and each branch returns, so the home fragment is not
        // shown. The "signup_with_referral", eKYC-success and "go_data_tab" branches leave the
        // intent as is.
        if (intent != null && intent.hasExtra("redirect_to_data_ui")) {

            selectDataTab();
            replaceFragment(dataInitFragment, false, false);

            // Empties extras, action, data and flags, so a later getIntent() read finds none of
            // these keys.
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);
            return;
        } else if (intent != null && intent.hasExtra("data_planed_redeemed_success")) {
            selectDataTab();
            // The extra's string is copied into a new bundle under the same key; setArguments has
            // to run before the fragment is added.
            Bundle bundle5 = new Bundle();
            String todoList = intent.getStringExtra("data_planed_redeemed_success");
            bundle5.putString("data_planed_redeemed_success", todoList);
            dataInitFragment.setArguments(bundle5);

            replaceFragment(dataInitFragment, false, false);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);
            return;
        } else if (intent != null && intent.hasExtra("card_payment_success")) {
            selectDataTab();

            Bundle bundle5 = new Bundle();
            String todoList = intent.getStringExtra("card_payment_success");
            bundle5.putString("card_payment_success", todoList);
            dataInitFragment.setArguments(bundle5);
            // Clearing the intent here, before the replace, is harmless because the string was
            // already copied into the bundle.
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

            replaceFragment(dataInitFragment, false, false);
            return;
        } else if (intent != null && intent.hasExtra("signup_with_referral_Message")) {

            selectDataTab();
            Bundle bundle5 = new Bundle();
            String todoList = intent.getStringExtra("signup_with_referral_Message");
            bundle5.putString("signup_with_referral_Message", todoList);
            dataInitFragment.setArguments(bundle5);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

            replaceFragment(dataInitFragment, false, false);

            return;
        } else if (intent != null && intent.hasExtra("signup_with_referral")) {
            selectDataTab();
            replaceFragment(dataInitFragment, false, false);
            return;
        } else if (intent != null && intent.hasExtra("ekyc_success-redirect_account_tab")) {
            selectAccountTab();
            replaceFragment(accountFragment, false, false);
            return;
        } else if (intent != null && intent.hasExtra("go_data_tab")) {
            selectDataTab();
            replaceFragment(dataInitFragment, false, false);
            return;
        } else if (intent != null && intent.hasExtra("open_ekyc_page")) {
            selectAccountTab();

            Bundle bundle5 = new Bundle();
            // Unlike the other branches, the argument gets a fixed value rather than the extra's
            // own string.
            String todoList = "open_ekyc_view";
            bundle5.putString("open_ekyc_view", todoList);
            accountFragment.setArguments(bundle5);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

            replaceFragment(accountFragment, false, false);

            return;
        } else if (intent != null && intent.hasExtra("email_account_link_success")) {
            selectDataTab();
            Bundle bundle5 = new Bundle();
            String todoList = intent.getStringExtra("email_account_link_success");
            bundle5.putString("email_account_link_success", todoList);
            dataInitFragment.setArguments(bundle5);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

            replaceFragment(dataInitFragment, false, false);
            return;
        }

        // The second chain passes at most one extra to the home fragment, in the order listed. For
        // "token_expire_re_login", "server_maintenance" and "system_maintenance" the stored value
        // is the key name itself. If no key matches, the bundle is never attached and the home
        // fragment gets no arguments.
        Bundle bundle = new Bundle();

        if (intent != null && intent.hasExtra("work_signup_success")) {
            String todoList = intent.getStringExtra("work_signup_success");
            bundle.putString("work_signup_success", todoList);
            homeFragment.setArguments(bundle);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("Branch_metadata")) {
            String todoList = intent.getStringExtra("Branch_metadata");
            bundle.putString("Branch_metadata", intent.getStringExtra("Branch_metadata"));
            homeFragment.setArguments(bundle);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("token_expire_re_login")) {
            bundle.putString("token_expire_re_login", "token_expire_re_login");
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("server_maintenance")) {

            bundle.putString("server_maintenance", "server_maintenance");
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("suspended_user")) {

            String todoList = intent.getStringExtra("suspended_user");
            bundle.putString("suspended_user", todoList);
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("system_maintenance")) {

            bundle.putString("system_maintenance", "system_maintenance");
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("notification_event_key")) {

            String eventKey = intent.getStringExtra("notification_event_key");
            bundle.putString("notification_event_key", eventKey);
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("open_profile_view")) {
            String profileData = intent.getStringExtra("open_profile_view");
            bundle.putString("open_profile_view", profileData);
            homeFragment.setArguments(bundle);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("redeem_event_key")) {

            String eventKey = intent.getStringExtra("redeem_event_key");
            bundle.putString("redeem_event_key", eventKey);
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("login_success_referral_not_use")) {

            String eventKey = intent.getStringExtra("login_success_referral_not_use");
            bundle.putString("login_success_referral_not_use", eventKey);
            homeFragment.setArguments(bundle);

            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        } else if (intent != null && intent.hasExtra("open_notification_view")) {

            String eventKey = intent.getStringExtra("open_notification_view");
            bundle.putString("open_notification_view", eventKey);
            homeFragment.setArguments(bundle);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);


        } else if (intent != null && intent.hasExtra("redirect_to_invite_ui")) {

            String eventKey = intent.getStringExtra("redirect_to_invite_ui");
            bundle.putString("redirect_to_invite_ui", eventKey);
            homeFragment.setArguments(bundle);
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(DEFAULT_FLAG);

        }


        // Every launch that reaches this point shows the home fragment, with or without arguments
        // from the chain above.
        showRootFragment(homeFragment);


    }

    /**
     * Shows the nav bar and sets a negative top margin equal to the status bar height, so the
     * container sits under the bar. Example: 72 gives topMargin -72. Below API 35 the argument is
     * applied at once; on 35+ a new listener reads the inset on each dispatch instead.
     */
    public final void applyStatusBarOffset(int statusBarHeight) {
        try {

            System.out.println("statusBarHeight: " + statusBarHeight);

            bottomNavigationView.setVisibility(View.VISIBLE);
            final int sdkInt = Build.VERSION.SDK_INT;
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sdkInt >= 35) {

                // Set initial status bar offset from system insets
                final View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                    Insets systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                    int fsbHeight = systemBars.top;

                    // The cast needs the container's parent to supply MarginLayoutParams; a
                    // ClassCastException would be caught by the outer handler.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
                    mlp.topMargin = -fsbHeight;
                    navHostFrameLayout.setLayoutParams(mlp);
                    return windowInsets;
                });


            } else {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
                mlp.topMargin = -statusBarHeight;
                navHostFrameLayout.setLayoutParams(mlp);
            }

        } catch (Exception e) {
            // Any failure leaves the previous margin and nav visibility partly applied and only
            // prints the trace.
            e.printStackTrace();
        }
    }

    /**
     * The reverse of applyStatusBarOffset. It hides the nav bar and keeps the container below the
     * status bar: on API 35+ the margin equals the live top inset (72 gives 72), and below that it
     * is 0. The argument is only printed.
     */
    public final void setFullScreenLayout(int statusBarHeight) {
        try {

            System.out.println("statusBarHeight: " + statusBarHeight);

            bottomNavigationView.setVisibility(View.GONE);

            final int sdkInt = Build.VERSION.SDK_INT;
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sdkInt >= 35) {

                // Set initial status bar offset from system insets
                final View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                    Insets systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                    int fsbHeight = systemBars.top;
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
                    mlp.topMargin = fsbHeight;
                    navHostFrameLayout.setLayoutParams(mlp);
                    return windowInsets;
                });


            } else {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
                mlp.topMargin = 0;
                navHostFrameLayout.setLayoutParams(mlp);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * colorId is a colour resource id resolved against the current theme; a bad id raises
     * Resources.NotFoundException, which is caught and printed.
     */
    public final void setPlaceHolderColor(int colorId) {
        try {
            placeHolder.setBackgroundColor(getResources().getColor(colorId, MainActivity.this.getTheme()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the two methods above, this one resets the decor flags to SYSTEM_UI_FLAG_VISIBLE,
     * clearing the fullscreen layout flags. It then uses the same margin rule as
     * setFullScreenLayout whether the bar is shown or hidden.
     */
    public final void setBottomNavigationVisible(Boolean isVisible) {
        if (isVisible) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(View.GONE);
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        Window w = getWindow();
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (sdkInt >= 35) {

            // Set initial status bar offset from system insets
            final View rootView = findViewById(android.R.id.content);
            // Replaces any inset listener installed earlier, so the most recent of the three
            // layout helpers decides the margin on later dispatches.
            rootView.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                Insets systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                int fsbHeight = systemBars.top;
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
                mlp.topMargin = fsbHeight;
                navHostFrameLayout.setLayoutParams(mlp);
                return windowInsets;
            });

        } else {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) navHostFrameLayout.getLayoutParams();
            mlp.topMargin = 0;
            navHostFrameLayout.setLayoutParams(mlp);
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean poppedBackStack = false;

        // Handle nested back stack for each visible fragment
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isVisible()) {
                if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    poppedBackStack = popNestedFragment(fragment);
                    if (poppedBackStack) {
                        return;
                    }
                }
            }
        }

        // Call super to handle default back press
        super.onBackPressed();
    }


    @Override
    public final void onDestroy() {

        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(networkReceiver);
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("hotspotAppUser", MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        updateNavTitles();

    }

    public final void updateNavTitles() {
        // Each title comes from the shared language contents and falls back to a fixed English
        // word when its field is null. Only the fields are null-checked, so
        // AppState.languageContents itself must be set before this runs.
        bottomNavigationView.getMenu()
                .getItem(0)
                .setTitle(
                        AppState.languageContents.navigationHome != null ?
                                AppState.languageContents.navigationHome : "Home"
                );

        bottomNavigationView.getMenu()
                .getItem(1)
                .setTitle(
                        AppState.languageContents.navigationData != null ?
                                AppState.languageContents.navigationData : "Data"
                );

        bottomNavigationView.getMenu()
                .getItem(2)
                .setTitle(
                        AppState.languageContents.navigationReward != null ?
                                AppState.languageContents.navigationReward : "Rewards"
                );

        bottomNavigationView.getMenu()
                .getItem(3)
                .setTitle(
                        AppState.languageContents.navigationAcount != null ?
                                AppState.languageContents.navigationAcount : "Account"
                );
    }


    public final void selectAccountTab() {
        // Restyles the tabs by hand without changing the nav view's selected item: the account
        // label gets the selected colour, the other three get grey, and the icons are swapped.
        setSelectedLabelColor(accountItem);
        setUnselectedLabelColor(homeItem);
        setUnselectedLabelColor(dataItem);
        setUnselectedLabelColor(cashBackItem);
        homeItem.setIcon(getResources().getDrawable(R.drawable.ic_home, MainActivity.this.getTheme()));

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_cash_back, cashBackItem);

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_data, dataItem);

        // Work accounts get a distinct selected account icon instead of the normal highlighted
        // one.
        if (userPreferences.isLoginWorkAccount()) {
            BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_work_account, accountItem);
        } else {
            BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_account_selected, accountItem);
        }

    }

    public final void selectRewardTab() {
        // Same pattern for the rewards tab; there is no work-account variant here, unlike the data
        // and account tabs.
        setSelectedLabelColor(cashBackItem);
        setUnselectedLabelColor(homeItem);
        setUnselectedLabelColor(dataItem);
        setUnselectedLabelColor(accountItem);
        homeItem.setIcon(getResources().getDrawable(R.drawable.ic_home, MainActivity.this.getTheme()));

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_cashback_selected, cashBackItem);

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_account, accountItem);

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_data, dataItem);

    }

    public final void selectDataTab() {

        // Same pattern for the data tab, with a work-account variant of the selected data icon.
        setSelectedLabelColor(dataItem);
        setUnselectedLabelColor(homeItem);
        setUnselectedLabelColor(cashBackItem);
        setUnselectedLabelColor(accountItem);
        homeItem.setIcon(getResources().getDrawable(R.drawable.ic_home, MainActivity.this.getTheme()));

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_cash_back, cashBackItem);

        BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_account, accountItem);

        if (userPreferences.isLoginWorkAccount()) {
            BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_work_data, dataItem);
        } else {
            BundleUtils.setMenuIcon(this, getResources(), R.drawable.ic_data_selected, dataItem);
        }

    }


    public final void setSelectedLabelColor(MenuItem item) {
        // Finds the label by the id largeLabel inside the item's view. If either lookup returns
        // null nothing changes, so the call is harmless before the nav view is laid out.
        View itemView = bottomNavigationView.findViewById(item.getItemId());
        if (itemView != null) {

            TextView textView = itemView.findViewById(R.id.largeLabel);


            if (textView != null) {

                // Blue by default, purple for work accounts, matching the ColorStateList built in
                // onCreate.
                int defaultCol = ContextCompat.getColor(MainActivity.this, R.color.colorBlue0077);

                int selectedTextColor = userPreferences.isLoginWorkAccount() ? ContextCompat.getColor(MainActivity.this, R.color.colorLightPurple) : defaultCol;
                textView.setTextColor(selectedTextColor);
            }
        }
    }


    public final void setUnselectedLabelColor(MenuItem item) {
        View itemView = bottomNavigationView.findViewById(item.getItemId());
        if (itemView != null) {

            TextView textView = itemView.findViewById(R.id.largeLabel);


            if (textView != null) {

                // Grey is used for every account type.
                int unselectedTextColor = ContextCompat.getColor(MainActivity.this, R.color.colorGray4A);
                textView.setTextColor(unselectedTextColor);


            }
        }
    }

    public final void replaceFragment(Fragment fragment, boolean arguments, boolean start) {
        // The class name serves as both the back-stack name and the fragment tag.
        // popBackStackImmediate with flag 0 pops entries above one of that name and does nothing
        // if none exists. The replace then swaps the container's content.
        String clsName = fragment.getClass().getName();

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStackImmediate(clsName, 0);
            // for adding the new fragment to the container
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.nav_host_frameLayout, fragment, clsName);
            // commitAllowingStateLoss lets the swap go ahead even after state has been saved, at
            // the cost of not restoring it.
            transaction.commitAllowingStateLoss();

        } catch (IllegalStateException exception) {
            // An IllegalStateException from either step ends the method without swapping; only its
            // string form is built.
            exception.toString();
        }
    }

    public final void showRootFragment(Fragment fragment) {
        // Unlike replaceFragment, this adds no tag and pops no back stack; it replaces whatever
        // the container holds.
        FragmentManager fragmentManager = getSupportFragmentManager();
        pendingTransaction = fragmentManager.beginTransaction();
        pendingTransaction.replace(R.id.nav_host_frameLayout, fragment, null);
        pendingTransaction.commitAllowingStateLoss();
    }

    public final void showForceUpdateDialog(String title, String description, String buttonContent) {

        try {
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            View v = inflater.inflate(R.layout.force_dialog, null);
            Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(v);
            dialog.setCancelable(false);

            try {
                // Apply window insets listener to the root view of the dialog
                final View rootView = v.findViewById(R.id.root_container);

                // ResultDispatcher receives the dialog, so it can adjust the dialog for insets on
                // its root container.
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResultDispatcher(19, this, dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Window w = dialog.getWindow();
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Below API 35 the status bar colour is set to transparent, so the dialog content
                // shows through the bar.
                if (android.os.Build.VERSION.SDK_INT < 35) {

                    window.setStatusBarColor(Color.TRANSPARENT);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView dialog_title = dialog.findViewById(R.id.title);
            TextView txtWhatsNew = dialog.findViewById(R.id.txt_whats_new);
            TextView txtBottomContent = dialog.findViewById(R.id.txt_bottom_content);
            LinearLayout liDescription = dialog.findViewById(R.id.li_description);
            Button btnUpdate = dialog.findViewById(R.id.btn_update);


            dialog_title.setText(title);
            btnUpdate.setText(buttonContent);

            // A missing translation shows an empty line rather than null text.
            txtWhatsNew.setText(AppState.languageContents.forceUpdateItem1Title != null ?
                    AppState.languageContents.forceUpdateItem1Title : ""
            );
            txtBottomContent.setText(AppState.languageContents.forceUpdateItem3Title != null ?
                    AppState.languageContents.forceUpdateItem3Title : ""
            );

            WebView webView = new WebView(MainActivity.this);
            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            // JavaScript is enabled, so scripts in the description HTML run inside this WebView.
            settings.setJavaScriptEnabled(true);

            // Set layout parameters for the WebView
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            webView.setLayoutParams(layoutParams);

            // Set background color to transparent
            webView.setBackgroundColor(Color.TRANSPARENT);

            // Disable the vertical scrollbar
            webView.setVerticalScrollBarEnabled(false);

            // Disable the horizontal scrollbar
            webView.setHorizontalScrollBarEnabled(false);
            // Load the HTML content
            if (description != null)
                webView.loadDataWithBaseURL(null, "<html><body >" + description + "</body></html>", "text/html", "UTF-8", null);

            // Add the WebView to the description layout
            liDescription.addView(webView);


            // The dialog is never dismissed here, so the update listener is the only exit.
            btnUpdate.setOnClickListener(new UpdateClickListener(this, 0));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showRemindUpdateDialog(String title, String description, String buttonContent, String subButtonContent) {
        // A non-cancelable bottom sheet whose "not now" button is the one way to close it. It
        // starts with both plain-text views hidden and both WebView containers shown, and the
        // branches below switch that per field.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetDialogView = getLayoutInflater().inflate(R.layout.remind_dialog, null);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.setCancelable(false);
        TextView btnUpdate = bottomSheetDialog.findViewById(R.id.btn_update);
        TextView btnNotNow = bottomSheetDialog.findViewById(R.id.btn_not_now);
        TextView txtContent = bottomSheetDialog.findViewById(R.id.txt_note);
        TextView textView27 = bottomSheetDialog.findViewById(R.id.textView27);
        LinearLayout liNote = bottomSheetDialog.findViewById(R.id.title);
        LinearLayout liDescription = bottomSheetDialog.findViewById(R.id.li_description);
        btnNotNow.setText(subButtonContent);
        btnUpdate.setText(buttonContent);

        txtContent.setVisibility(View.GONE);
        textView27.setVisibility(View.GONE);
        liNote.setVisibility(View.VISIBLE);
        liDescription.setVisibility(View.VISIBLE);

        // An HTML title goes into a WebView in the title container; plain text goes into
        // txtContent with the container hidden. A null title skips both and leaves the defaults.
        if (title != null) {
            if (appHelper.isHtmlTag(title)) {
                txtContent.setVisibility(View.GONE);
                liNote.setVisibility(View.VISIBLE);
                WebView webView = new WebView(MainActivity.this);
                ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Set background color to transparent
                webView.setBackgroundColor(Color.TRANSPARENT);
                try {
                    // The first attempt styles the title with a bundled font from the app's
                    // assets; if that throws, the fallback loads the same title centred without
                    // the font.
                    webView.loadDataWithBaseURL(null, "<html>" +
                            "<style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                } catch (Exception e) {

                    webView.loadDataWithBaseURL(null, StringFormatter.concat("<html><body style=\"text-align: center;\" >", title, "</body></html>"), "text/html", "UTF-8", null);
                }
                liNote.addView(webView);
            } else {
                txtContent.setVisibility(View.VISIBLE);
                liNote.setVisibility(View.GONE);
                txtContent.setText(title);
            }
        }
        // Whether the description is rendered as HTML or plain text is decided by the title's
        // isHtmlTag result, not by the description's own content.
        if (appHelper.isHtmlTag(title)) {
            WebView webView = new WebView(MainActivity.this);
            ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Set background color to transparent
            webView.setBackgroundColor(Color.TRANSPARENT);
            if (description != null)
                webView.loadDataWithBaseURL(null, StringFormatter.concat("<html><body style=\"text-align: center;\" >", description, "</body></html>"), "text/html", "UTF-8", null);
            liDescription.addView(webView);
        } else {
            // Plain-text path: the description goes into textView27 and the WebView container is
            // hidden.
            textView27.setText(description);
            textView27.setVisibility(View.VISIBLE);
            liDescription.setVisibility(View.GONE);
        }


        btnUpdate.setOnClickListener(new UpdateClickListener(this, 1));
        // CloseClickListener receives the sheet, so "not now" can close it.
        btnNotNow.setOnClickListener(new CloseClickListener(bottomSheetDialog, 6));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }


    // Other names the account and web fragments call for the same two actions (p5 added them).

    /** setBottomNavigationVisible under the name the update-password and personal-information fragments use. */
    public final void setNavigationVisible(boolean isVisible) {
        setBottomNavigationVisible(isVisible);
    }

    /** setBottomNavigationVisible under the name the currency fragment uses. */
    public final void setBottomNavVisible(Boolean isVisible) {
        setBottomNavigationVisible(isVisible);
    }

    /** setBottomNavigationVisible under the shrunk name the notification preferences fragment uses. */
    public final void m0(boolean isVisible) {
        setBottomNavigationVisible(isVisible);
    }

    /** replaceFragment under the name the scan-to-connect and welcome screens use. */
    public final void showFragment(Fragment fragment) {
        // Same call onCreate makes, with both flags false.
        replaceFragment(fragment, false, false);
    }

    public final void showFragment(Fragment fragment, boolean arguments, boolean start) {
        // Passes both flags through to replaceFragment unchanged.
        replaceFragment(fragment, arguments, start);
    }
}
